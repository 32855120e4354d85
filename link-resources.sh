#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on target/classes, and
# links the app's res/ with theirs through Debian's aapt: R into target/generated-sources/r, the
# resource table into target/resources.ap_ (Robolectric reads it, see test_config.properties).
set -euo pipefail
t=target
mkdir -p $t/classes $t/generated-sources/r
res=(); packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
