#!/bin/sh -e
# Builds the app and runs its tests under Robolectric.
npm ci
L=target/lib C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
mkdir -p target/r
for a in $L/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
sed -i 's/<id name=/<item type="id" name=/' $L/*/res/values/values.xml
aapt package -f -M src/main/AndroidManifest.xml -I $L/android-all-*.jar -S $C/res $(printf ' -S %s' $L/*/res) --auto-add-overlay -A src/main/assets -A $C/assets -F target/app.ap_ -J target/r
for p in com.getcapacitor.android $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $L/*/AndroidManifest.xml); do
  d=target/src/$(echo $p | tr . /); mkdir -p $d; sed "s/^package .*;/package $p;/" target/r/R.java > $d/R.java
done
cp -r src/main/java/* $C/java/* target/src
mvn -q test
