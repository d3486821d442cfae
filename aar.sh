#!/bin/sh
set -e
cd target
S= P=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p gen
aapt package -m -f -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ../src/test/res $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F res.ap_
javac -d classes $(find gen -name R.java)
