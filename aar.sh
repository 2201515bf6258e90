#!/bin/bash
# Unpack every AAR Maven resolved (target/aars.txt, in dependency order), explode its classes into
# target/classes, run aapt over app + AAR res (R.java + resource APK), point Robolectric at the APK.
set -euo pipefail
T=target; res=(); pkgs=(); i=0
rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$((i++)); unzip -qo $aar -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  [ -d $d/res ] && res+=(-S $d/res)
  [ -s $d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -f $T/generated-sources/r/com/tl/ggb/Manifest.java  # the first commit holds its own Manifest
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
