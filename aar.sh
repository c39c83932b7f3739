#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class path (runtime ones in
# target/classes, those only tests bring in target/test-classes), links the app's resources with
# the libraries' through aapt into R and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(); pkgs=()
for aar in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/classes
  if [[ $aar == "$t"/test-aar/* ]]; then
    [ -e "$t/aar/$name.aar" ] && continue
    out=$t/test-classes
  fi
  dir=$t/aar-x/$name
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$dir/classes.jar")
  if [ "$out" = "$t/classes" ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.tortatia.lotto\n' \
  "$base/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
