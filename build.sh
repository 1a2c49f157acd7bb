set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=b/lib
c=node_modules/@capacitor/android/capacitor/src/main
S=; P=
for a in b/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
grep -rl '<id ' b/lib/*/res | xargs sed -i 's/<id /<item type="id" /'
mkdir -p b/gen b/cls
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $S --auto-add-overlay \
  -A src/main/assets -A $c/assets -I b/lib/android-all-*.jar -F b/app.apk -J b/gen \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
cp="$(echo b/lib/*.jar b/lib/*/classes.jar | tr ' ' :)"
javac -nowarn -d b/cls -cp $cp $(find src/main/java src/test/java $c/java b/gen -name '*.java')
java -Drobolectric.logging=stdout -cp b/cls:src/test/resources:$cp org.junit.runner.JUnitCore com.tordedex.app.MainActivityTest
