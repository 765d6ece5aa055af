#!/usr/bin/env bash
# Android side of the Maven build, run by maven-antrun-plugin in generate-sources.
#  1. unzip every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. put each AAR's classes.jar and libs/*.jar into target/classes (main AARs) or
#     target/test-classes (test-only AARs), which are on Maven's class paths
#  3. aapt (v1, Debian package 'aapt') links app + AAR resources against the API 29
#     framework-res.apk: R.java for the app and for every AAR package, and a resource apk
#  4. tell Robolectric where manifest and resource apk are (test_config.properties)
set -euo pipefail
BASE=${1:?project basedir}
TARGET=${2:?build directory}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
AARS=$TARGET/aar
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() {  # zip -> dir (unzip if installed, else the JDK's jar tool)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

packages=()
resdirs=()
for scope in main test; do
  if [ "$scope" = main ]; then classes=$TARGET/classes; else classes=$TARGET/test-classes; fi
  mkdir -p "$classes"
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$AARS/$name
    stamp=$classes/META-INF/aar-extracted/$name   # redo if the AAR changed or a dir was wiped
    if [ ! -f "$stamp" ] || [ ! -d "$dir" ] || [ "$aar" -nt "$stamp" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      extract "$aar" "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
      done
      mkdir -p "$(dirname "$stamp")"; touch "$stamp"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
    if [ -d "$dir/res" ]; then
      # aapt v1 cannot read some aapt2-era syntax of AAR resources: fix a copy.
      #  <id name="x"/>                        -> <item type="id" name="x"/>
      #  <attr name="android:lStar"/> (API 31) -> a local attr android_lStar, so that
      #     R.styleable.ColorStateListItem_android_lStar still exists for androidx.core
      fixed=$OUT/res/$name
      rm -rf "$fixed"; mkdir -p "$fixed"; cp -r "$dir/res/." "$fixed/"
      find "$fixed" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:(lStar)"[[:space:]]*/>#<attr name="android_\1" format="float"/>#g'
      resdirs+=("$fixed")
    fi
  done
done

# --- aapt: app res first (wins), then every AAR's res as overlays -------------
resargs=(-S "$APP_RES")
for r in "${resdirs[@]}"; do resargs+=(-S "$r"); done
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${resargs[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_"

# --- Robolectric reads this from the test class path --------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
PROPS
echo "android-res: ${#packages[@]} AAR packages, ${#resdirs[@]} res dirs, R for each -> $GEN; apk $OUT/resources.ap_"
