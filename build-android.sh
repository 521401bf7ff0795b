#!/usr/bin/env bash
# Unpacks the support library AARs that Maven copied to target/aar, puts their classes beside the
# app's, and has Debian's aapt make R (for the app and each library package) and the resource APK
# that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-x
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
for aar in $T/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  x=$T/aar-x/$scope-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  dest=$T/classes
  [ "$scope" = test ] && dest=$T/test-classes
  # exit 11: a classes.jar that holds nothing but META-INF
  unzip -qo "$x/classes.jar" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]
  if [ "$scope" = test ]; then continue; fi
  if [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then res+=(-S "$x/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telbero.app
PROPS
