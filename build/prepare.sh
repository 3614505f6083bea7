#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res for aapt), jetifies the
# android.support ones, and makes R with aapt for the app and every library package. aapt runs only
# when the resources, assets, manifest, unpacked AARs or this script changed since its last run: new
# R sources would make Maven recompile every class.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/test-classes/com/android/tools

if [ ! -f $T/aar-x/.done ] || [ pom.xml -nt $T/aar-x/.done ]; then
  rm -rf $T/aar-x && mkdir -p $T/aar-x
  for aar in $T/aars/*/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -p "$aar" classes.jar > $T/aar-x/tmp.jar
    if [ "$(unzip -p $T/aar-x/tmp.jar | grep -ac 'android/support/v7/')" != 0 ]; then
      java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/aar-x/$name-jetified.aar"
      aar="$T/aar-x/$name-jetified.aar"
    fi
    d=$T/aar-x/$name
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g' {} +
    fi
  done
  rm -f $T/aar-x/tmp.jar
  touch $T/aar-x/.done
fi

if [ ! -f $T/resources.ap_ ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml \
    build/prepare.sh $T/aar-x/.done -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  res=(-S src/main/res)
  pkgs=com.norvetec.baodian
  for d in $T/aar-x/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "${d%/}/res"); fi
  done
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay "${res[@]}" "${assets[@]}" --extra-packages "$pkgs" \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.fenvatec.android.ksbao
PROPS
