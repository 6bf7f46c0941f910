#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):
#   bash build/android-res.sh <project.basedir> <project.build.directory> [pkg1:pkg2...]
# The optional third argument names more packages that need an R class of their own (e.g.
# code that came from library modules of the app and imports their R).
# Input: maven-dependency-plugin copied the AARs of the main class path (scopes compile and
# runtime) to target/aar-files/main and all AARs (test scope too) to target/aar-files/all.
# 1. Unzips each AAR into target/aar/<main|test>/<groupId.artifactId>/ and its classes.jar
#    (+ libs/*.jar) into target/classes (main AARs) or target/test-classes (test-only AARs),
#    since Maven puts no AAR on a class path.
# 2. Runs Debian's aapt (aapt1) over src/main/res + every main AAR's res/ to write R.java for
#    the app package and for every AAR package that has resources (--extra-packages) into
#    target/generated-sources/r, and the resource package target/resources.ap_ that
#    Robolectric's binary resource mode loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # archive dest-dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

# Skip all work when nothing that goes in has changed since the last run, so that R.java keeps
# its timestamps and maven-compiler-plugin need not recompile the module.
stamp=$( {
  cat "$0"; echo "extra=${3:-} aapt=$AAPT fw=$(stat -c %s "$FRAMEWORK_RES")"
  (cd "$OUT/aar-files" && ls main && sha1sum all/*.aar) 2>/dev/null || true
  find "$BASE/src/main/res" "$BASE/src/main/assets" "$MANIFEST" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true
} | sha1sum | cut -d' ' -f1)
if [ -f "$OUT/resources.ap_" ] && [ -d "$OUT/generated-sources/r" ] \
   && [ "$(cat "$OUT/classes/.aar-classes.stamp" 2>/dev/null)" = "$stamp" ] \
   && [ "$(cat "$OUT/test-classes/.aar-classes.stamp" 2>/dev/null)" = "$stamp" ]; then
  exit 0
fi

rm -rf "$OUT/aar" "$OUT/generated-sources/r" "$OUT/resources.ap_"
rm -f "$OUT/classes/.aar-classes.stamp" "$OUT/test-classes/.aar-classes.stamp"
mkdir -p "$OUT/aar" "$OUT/generated-sources/r" "$OUT/classes" "$OUT/test-classes"

res_args=(-S "$BASE/src/main/res")   # first -S wins; each later one is an overlay
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
packages=()
if [ -n "${3:-}" ]; then IFS=: read -r -a packages <<< "$3"; fi
shopt -s nullglob
for aar in "$OUT"/aar-files/all/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$OUT/aar-files/main/$name.aar" ]; then scope=main; classes_dir="$OUT/classes"
  else scope=test; classes_dir="$OUT/test-classes"; fi
  dir="$OUT/aar/$scope/$name"
  unzip_to "$aar" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$classes_dir"
  done
  if [ "$scope" = main ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ] && asset_args+=(-A "$dir/assets")
    pkg=$(grep -oE '(^|[[:space:]])package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | sed -E 's/.*package="([^"]+)"/\1/')
    # an AAR with an empty R.txt has no resources and its code refers to no R of its own
    if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then packages+=("$pkg"); fi
  fi
done
shopt -u nullglob

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

cmd=("$AAPT" package -f -m --auto-add-overlay
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  "${res_args[@]}" "${asset_args[@]}"
  --extra-packages "$extra"
  -J "$OUT/generated-sources/r"
  -F "$OUT/resources.ap_")
[ -n "${ANDROID_RES_VERBOSE:-}" ] && echo "${cmd[*]}" >&2
"${cmd[@]}"
echo "$stamp" > "$OUT/classes/.aar-classes.stamp"
echo "$stamp" > "$OUT/test-classes/.aar-classes.stamp"
