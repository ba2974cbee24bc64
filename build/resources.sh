#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes onto the class path, their res/ into aapt), runs Debian's aapt
# over the app's resources and theirs, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/aar-test-classes/com/android/tools" "$t/generated-sources/r"
res_args=(-S "$root/src/main/res")
pkgs=()
for a in "$t"/aars/*.aar; do
  name=$(basename "$a" .aar)
  d="$t/aar/$name"
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    dest="$t/classes"
    case "$name" in androidx.test.*) dest="$t/aar-test-classes";; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    done
    touch "$d/.done"
  fi
  case "$name" in androidx.test.*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"
cat > "$t/aar-test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.quavelia.shop
PROPS
