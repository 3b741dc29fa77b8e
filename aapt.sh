#!/bin/sh
# Run by Maven (generate-sources, from the project dir) after copy-dependencies has put every AAR in target/aar.
# 1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (so onto every class path);
# 2. aapt compiles src/main/res plus every AAR's res/ into the resource APK target/resources.ap_ and writes
#    R.java for the app and for each library package that has resources (R.txt not empty);
# 3. writes the test_config.properties that points Robolectric's binary resource mode at the APK and manifest.
set -e
T=target FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: run apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
set -- -S src/main/res
if [ -d src/main/assets ]; then set -- "$@" -A src/main/assets; fi
pkgs=
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then set -- "$@" -S "$d/res"; fi
  if [ -s "$d/R.txt" ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "$@" \
  -I $FW --extra-packages "${pkgs#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
# the project holds its own Manifest.java (the C2D_MESSAGE permission); aapt's copy would clash with it
rm -f $T/generated-sources/r/ae/branevia/taxidriverapp/Manifest.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ae.branevia.taxidriverapp
PROPS
