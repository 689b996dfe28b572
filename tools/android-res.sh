#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (exec-maven-plugin, phase generate-sources).
#   usage: android-res.sh <project basedir> <project build dir>
# Inputs : target/aars.txt, target/test-aars.txt (':'-separated .aar paths written by
#          maven-dependency-plugin:build-classpath), src/main/res, src/main/AndroidManifest.xml,
#          src/main/assets (optional)
# Needs  : unzip, sed, find, javac (JDK) and the Debian packages aapt + android-framework-res.
# Steps  : 1. unzip each AAR into target/aar-x/<file name>/ and patch its res/ for aapt1 + API 29
#          2. unzip its classes.jar (+ libs/*.jar) into target/classes  -> compile + test classpath
#             (test-only AARs into target/test-classes)
#          3. aapt package: app res + every AAR res + manifest (+ assets) -> target/aapt/resources.ap_
#             and R.java for every library package (--extra-packages)
#          4. javac those library R classes straight into target/classes. The app's own R from aapt
#             stays in target/aapt/gen; src R.java is the one compiled.
set -euo pipefail
BASE=$1
OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
X=$OUT/aar-x
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
AAPT_DIR=$OUT/aapt
APK=$AAPT_DIR/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# The dependency set changed (or first build): start from scratch so no class or res of an
# older AAR version survives (target/classes is rebuilt by the compile phase anyway).
LIST="$(cat "$OUT/aars.txt") $(cat "$OUT/test-aars.txt")"
if [ "$LIST" != "$(cat "$X/.list" 2>/dev/null)" ]; then
  rm -rf "$X" "$CLASSES" "$AAPT_DIR" "$TEST_CLASSES"
  mkdir -p "$X" "$CLASSES" "$AAPT_DIR" "$TEST_CLASSES"
fresh=1
else
  fresh=0
fi

# aapt1 cannot read some things that AGP/aapt2-era AARs contain; patch the extracted copy.
fix_res() {
  local res=$1
  [ -d "$res" ] || return 0
  # API 30+ qualifiers (values-v31, color-v31, ...) reference framework ids missing from API 29
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
     -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
     -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
     -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
     -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
     {} +
  # aapt1 rejects references to ids that are declared further down the same layout
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

if [ "$fresh" = 1 ]; then
  for aar in $(tr ':' ' ' < "$OUT/aars.txt"); do
    dir=$X/$(basename "$aar" .aar)
    mkdir -p "$dir"
    case $(basename "$aar") in
      # SmartRefreshLayout is built against android.support: rewrite it to androidx first
      refresh-layout-kernel-*)
        java -cp "$OUT/jetifier/*" "$BASE/tools/Jet.java" "$aar" "$X/$(basename "$aar" .aar)-jetified.aar"
        aar=$X/$(basename "$aar" .aar)-jetified.aar ;;
    esac
    unzip -q "$aar" -d "$dir"
    fix_res "$dir/res"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # keep META-INF/*.kotlin_module: Kotlin needs it to see top-level functions (viewModels, liveData...)
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$CLASSES"
    done
  done
  # test-aars.txt also lists the main AARs (excludeScope is ignored by build-classpath)
  for aar in $(tr ':' '\n' < "$OUT/test-aars.txt" | grep -vxF -f <(tr ':' '\n' < "$OUT/aars.txt")); do
    dir=$X/test/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$TEST_CLASSES"
  done
  echo "$LIST" > "$X/.list"
fi

A_ARGS=()
[ -d "$APP_ASSETS" ] && A_ARGS=(-A "$APP_ASSETS")
# skip aapt when nothing changed since the last resource apk
if [ -f "$APK" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "${A_ARGS[@]:1}" -newer "$APK" -print -quit)" ]; then
  exit 0
fi

S_ARGS=(-S "$APP_RES")       # first -S wins on conflicts: the app overrides libraries
PKGS=""
for aar in $(tr ':' ' ' < "$OUT/aars.txt"); do
  dir=$X/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then S_ARGS+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then   # an R class for every library with symbols, like AGP
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done

rm -rf "$AAPT_DIR/gen"; mkdir -p "$AAPT_DIR/gen"
aapt package -f -m --no-crunch --auto-add-overlay \
  -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FW" \
  -F "$APK" -J "$AAPT_DIR/gen" \
  --extra-packages "${PKGS#:}"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
find "$AAPT_DIR/gen" -name R.java ! -path "$AAPT_DIR/gen/${app_pkg//.//}/R.java" > "$AAPT_DIR/lib-r.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$CLASSES" @"$AAPT_DIR/lib-r.txt"
