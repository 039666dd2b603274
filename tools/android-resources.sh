#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after the AARs were unpacked
# into $TARGET/aar/main/<artifactId>/ and $TARGET/aar/test/<artifactId>/ by maven-dependency-plugin.
#
#  1. copies the classes of every main AAR (classes.jar and libs/*.jar) into target/classes,
#     so javac and Surefire see them (Maven puts no AAR on a class path);
#  2. runs aapt over src/main/res + every AAR's res/ -> R.java for the app and for each
#     AAR's package (same ids), plus a binary resource apk for Robolectric;
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
#
# Environment (set by the pom): BASEDIR TARGET AAPT FRAMEWORK_RES [APP_PACKAGE]
set -euo pipefail

BASEDIR=${BASEDIR:-$(pwd)}
TARGET=${TARGET:-$BASEDIR/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}
ASSETS=${ASSETS:-$BASEDIR/src/main/assets}
# the framework replacement's own resources (stubs/), after the app's
STUBS_RES=${STUBS_RES:-$BASEDIR/stubs/res}
# the app's package, from the manifest unless given
APP_PACKAGE=${APP_PACKAGE:-$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)}

if ! command -v "$AAPT" >/dev/null 2>&1; then
  echo "android-resources.sh: '$AAPT' not found; install it: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
if [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: $FRAMEWORK_RES missing; install it: apt-get install -y android-framework-res" >&2
  exit 1
fi
command -v unzip >/dev/null 2>&1 || { echo "android-resources.sh: unzip not found (apt-get install -y unzip)" >&2; exit 1; }

AAR_MAIN="$TARGET/aar/main"
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/r"
APK="$TARGET/android/resources.ap_"
mkdir -p "$CLASSES" "$GEN" "$(dirname "$APK")"

# --- 0. unzip the AAR files copied by maven-dependency-plugin (no 'aar' unarchiver there) ---
for aar in "$TARGET"/aar/main/*.aar "$TARGET"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  dir="${aar%.aar}"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir"
  fi
done

# --- 1. AAR classes -> target/classes --------------------------------------------------
stamp="$TARGET/aar/.classes-unpacked"
if [ ! -f "$stamp" ] || [ -n "$(find "$AAR_MAIN" -newer "$stamp" -name classes.jar -print -quit)" ]; then
  for dir in "$AAR_MAIN"/*/; do
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] || continue
      # -o overwrite, -q quiet
      unzip -o -q "$jar" -d "$CLASSES"
    done
  done
  touch "$stamp"
fi

# --- 2. aapt ---------------------------------------------------------------------------
# App res first: with several -S the first one found wins; --auto-add-overlay lets the
# later (library) dirs add resources that the app does not have.
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$MANIFEST"
      -I "$FRAMEWORK_RES"
      -J "$GEN"
      -F "$APK"
      -S "$RES"
      -S "$STUBS_RES")
pkgs=()
for dir in "$AAR_MAIN"/*/; do
  if [ -d "${dir}res" ] && [ -n "$(ls -A "${dir}res" 2>/dev/null)" ]; then
    args+=(-S "${dir}res")
  fi
  if [ -f "${dir}AndroidManifest.xml" ]; then
    # the library's package, e.g. android.support.v7.appcompat; its R class is generated too
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && [[ " ${pkgs[*]-} " != *" $p "* ]]; then
      pkgs+=("$p")
    fi
  fi
done
if [ -d "$ASSETS" ]; then
  args+=(-A "$ASSETS")
fi
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi

# Only rerun aapt when an input (file or folder) is newer than the apk.
inputs=("$MANIFEST" "$RES" "$STUBS_RES" "$AAR_MAIN")
[ -d "$ASSETS" ] && inputs+=("$ASSETS")
if [ ! -f "$APK" ] || [ ! -f "$GEN/$(echo "$APP_PACKAGE" | tr . /)/R.java" ] \
   || [ -n "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "aapt ${args[*]}" > "$TARGET/android/aapt-command.txt"
  "$AAPT" "${args[@]}"
  # the committed com.quatetia.teacher.Manifest stays the only one
  rm -f "$GEN/$(echo "$APP_PACKAGE" | tr . /)/Manifest.java"
fi

# --- 3. Robolectric's build-system config ----------------------------------------------
CFG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CFG"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  if [ -d "$ASSETS" ]; then echo "android_merged_assets=$ASSETS"; fi
  echo "android_custom_package=$APP_PACKAGE"
} > "$CFG/test_config.properties"
