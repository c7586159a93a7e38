#!/bin/bash
# Unpacks the AARs that Maven resolved (classes into target/classes) and runs Debian's aapt:
# R for the app and each library with resources, and target/res.apk, which Robolectric reads.
set -e
rm -rf target/aar && mkdir -p target/aar target/classes target/r
for aar in "$@"; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$dir/res/values" ] || continue
  sed -i 's/<id name=/<item type="id" name=/' "$dir/res/values/values.xml"
  res="$res -S $dir/res"
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/r -F target/res.apk
