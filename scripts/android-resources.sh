#!/bin/sh
# Build step run by the pom (exec-maven-plugin, phase initialize): unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aars into the class path (target/classes), compiles their
# resources and the app's with aapt2, links them against Debian's framework-res.apk into
# target/resources.ap_ and writes the R classes to target/generated-sources/r. It also writes the
# file through which Robolectric finds those resources and the manifest.
set -e
T=target
W=$T/aar-work
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r
mkdir -p $W $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
libs=""
pkgs=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$W/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d $T/classes
  fi
  if [ -f "$dir/res.zip" ]; then
    libs="$libs -R $dir/res.zip"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  pkgs="$pkgs:$pkg"
done
rm -f $W/app.zip
aapt2 compile --dir src/main/res -o $W/app.zip
aapt2 link --auto-add-overlay --no-version-vectors --manifest src/main/AndroidManifest.xml \
  $libs -R $W/app.zip -I $FRAMEWORK --java $T/generated-sources/r -o $T/resources.ap_ \
  --extra-packages "${pkgs#:}"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.talbevia.sadm\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
