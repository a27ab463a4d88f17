#!/usr/bin/env bash
# The resource step of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks each AAR that maven-dependency-plugin copied to target/aars (its classes go to target/classes,
# its res/ is kept for aapt), rewrites the few AAR resource lines Debian's aapt (v1, API 29) cannot read,
# runs aapt to make one R in every package the code imports R from and the resource apk, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/no-sourcepath

packages="com.qq.e:com.zb.sdk:com.yj.zbsdk:com.meishu.sdk:com.kwad.sdk:com.aiyingli.ibxmodule:com.jaltetix.comm_dealer:com.bytedance.sdk.dp.dpsdk_lite"
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 and API 29: no android:lStar, ids as items, no format on android: attrs, forward @id refs
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
        -e '/<attr name="android:lStar"\/>/d' \
        -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
        -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"

base=$(pwd)/$T
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$base/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.normelor.xyg
EOF
