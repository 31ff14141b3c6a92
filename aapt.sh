#!/usr/bin/env bash
# Unpacks the AARs that Maven listed in target/aars.txt: their classes go to target/classes, their
# resources and assets go with the app's through Debian's aapt into R.java and target/app.apk.
set -euo pipefail
t=target; rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r
args=(-S src/main/res); assets=(-A src/main/assets); pkgs=()
IFS=: read -ra aars < $t/aars.txt || true
for aar in "${aars[@]}"; do
  d=$t/aar/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi; done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" "${assets[@]}" \
  -J $t/generated-sources/r -F $t/app.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.xapxg.qtzyiypu.zymkdxrwfm
EOF
