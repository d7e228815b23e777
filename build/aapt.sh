#!/bin/bash
# Runs Debian's aapt over the app's resources and those of the AARs that libs/ unpacked:
# generates R for com.ezypzy.mts and every extra package into $2/gen, the resource apk that
# Robolectric loads into $2/resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
top=$1
target=$2
aars=$top/libs/target/aar
args=()
[ -d "$top/src/main/assets" ] && args+=(-A "$top/src/main/assets")
pkgs=com.pridatro.core:com.pridatro.transitdetails
while read -r res pkg; do
  args+=(-S "$res")
  pkgs=$pkgs:$pkg
done < "$aars/res-packages.txt"
rm -rf "$target/gen" && mkdir -p "$target/gen" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/gen" -F "$target/resources.ap_" --extra-packages "$pkgs"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.ezypzy.mts
EOP
