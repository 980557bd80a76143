#!/bin/sh
# Links the app's res and every AAR's res in one aapt (v1) run, then writes an R class for each
# library package from its own R.txt with the ids that run gave.
# usage: aar-res.sh AAR_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_APK JAVA_OUT APK_OUT
set -e
aars=$1 x=$2 manifest=$3 res=$4 framework=$5 java=$6 apk=$7

# 1. each AAR's res/, R.txt and manifest package into WORK_DIR/<aar name>/
rm -rf $x; mkdir -p $x $java
for a in $aars/*.aar; do
    d=$x/$(basename $a .aar); mkdir -p $d
    unzip -qo $a 'res/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true
    sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1 > $d/package
    rm $d/AndroidManifest.xml
done

# 2. rewrite the copies from aapt2-only syntax into what aapt v1 reads
rm -rf $x/*/res/*-v[3-9][0-9]*    # API 30+ configurations name framework resources API 29 lacks
v=$(ls $x/*/res/values*/*.xml 2>/dev/null || true)
if [ -n "$v" ]; then
    sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s@\\@macro/\1\\([^A-Za-z0-9_]\\)@\2\\1@g|p' $v > $x/macros.sed
    m=$(grep -rl '@macro/' $x --include='*.xml' || true)
    [ -z "$m" ] || sed -i -f $x/macros.sed $m
    sed -i -e '/<macro /d' -e '/<overlayable/,/<\/overlayable>/d' -e '/<staging-public-group/,/<\/staging-public-group>/d' \
        -e 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' \
        -e 's|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|' \
        -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|' \
        -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|' \
        -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' -e '/<item name="android:lStar">/d' $v
fi
f=$(ls $x/*/res/*/*.xml 2>/dev/null | grep -v '/res/values' || true)
[ -z "$f" ] || sed -i -e 's|"@id/|"@+id/|g' -e 's| android:lStar="[^"]*"||' $f

# 3. one link: the app's res first (it wins, and its values/public.xml keeps its ids), the libraries as overlays
S=""; for d in $x/*/res; do [ -d $d ] && S="$S -S $d"; done
aapt package -f -m --auto-add-overlay -M $manifest -S $res $S -I $framework -J $java \
    --output-text-symbols $x -F $apk

# 4. an R class per library package: its own R.txt names, the merged R.txt ids
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $manifest | head -n 1)
for d in $x/*/; do
    p=$(cat $d/package)
    [ -s $d/R.txt ] && [ -n "$p" ] && [ "$p" != "$app" ] && cat $d/R.txt >> $x/$p.R.txt
done
for t in $x/*.R.txt; do
    [ -f $t ] || continue
    p=$(basename $t .R.txt); o=$java/$(echo $p | tr . /); mkdir -p $o
    awk -v pkg=$p '
        FNR == NR { k = $1 " " $2 " " $3; v = $4; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v) } id[k] = v; next }
        { k = $1 " " $2 " " $3 }
        !(k in id) || seen[k]++ { next }
        !($2 in body) { types[++n] = $2 }
        { body[$2] = body[$2] "        public static " $1 " " $3 " = " id[k] ";\n" }
        END {
            printf "package %s;\n\npublic final class R {\n", pkg
            for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", types[i], body[types[i]]
            print "}"
        }' $x/R.txt $t > $o/R.java
done
