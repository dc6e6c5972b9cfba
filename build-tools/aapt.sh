#!/usr/bin/env bash
# Unpack AARs, then compile app + AAR resources with Debian's aapt:
# R.java for the app and for every AAR package that owns resources, plus the binary resources.ap_.
set -euo pipefail
BASE=$1; AAR_FILES=$2; AARS=$3; TARGET=$4; FRAMEWORK=$5
GEN="$TARGET/generated-sources/r"
rm -rf "$GEN" "$AARS" "$TARGET/assets"; mkdir -p "$GEN" "$AARS" "$TARGET/assets"
for f in "$AAR_FILES"/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' -d "$AARS/$n" 2>/dev/null || [ $? -eq 11 ]
done
# aapt2-isms in AAR values that aapt 1 rejects, rewritten to their aapt 1 equivalents:
#   <id name="x"/>                        -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <attr format="..." name="android:x"/>  -> <attr name="android:x"/>    ("Attribute android:x has already been defined")
#   <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction">  ("Fraction types not allowed")
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<dimen\s+name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
#   forward @id/x references in layouts ("No resource found ... @id/x"): every @+id/x of an AAR is also
#   declared in a generated res/values/aapt1_ids.xml (minus ids its values already declare: 'already defined')
for d in "$AARS"/*/; do
  [ -d "$d/res" ] || continue
  declared=$(cat "$d"/res/values*/*.xml 2>/dev/null | grep -oE '<item [^>]*type="id"[^>]*>' | sed -E 's/.*name="([^"]+)".*/\1/' | sort -u || true)
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$d/res" | sed 's|@+id/||' | sort -u | comm -23 - <(echo "$declared") || true)
  if [ -n "$ids" ]; then
    mkdir -p "$d/res/values"
    { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/res/values/aapt1_ids.xml"
  fi
done
S_ARGS=(-S "${APP_RES:-$BASE/src/main/res}")          # first -S wins on duplicates; the AARs come in as overlays
PKGS=(com.bit.wunzin)                               # the app's second R (com.bit.wunzin.R) over the same resources
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  # only AARs that own resources need an R class (their classes.jar reads <pkg>.R at run time)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$TARGET/assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$TARGET/assets/"; fi
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${S_ARGS[@]}" -A "$TARGET/assets" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"
