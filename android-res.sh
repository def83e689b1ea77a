#!/bin/sh
# Run by exec-maven-plugin (phase generate-sources) in the project dir, after
# dependency:list wrote target/aars.txt (lines "   group:artifact:aar:version:scope:/abs/path.aar").
#  1. puts each AAR's classes.jar on the class path: unzipped into target/classes
#     (test-scope AARs, e.g. androidx.test:monitor, into target/test-classes)
#  2. links src/main/res + the res/ of every AAR that has resources in ONE aapt run
#     -> target/resources.ap_ (read by Robolectric, see test_config.properties) and R.java
#     for the app package and each such AAR's package (--extra-packages)
#  3. compiles the R classes into target/classes, forces a full javac run (stale inlined R ids)
set -eu
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
RES="-S src/main/res"; EXTRA=""
for dep in $(sed -n 's/^ *\([^ ]*:aar:[^ ]*\).*/\1/p' $T/aars.txt); do
  d=$T/aar/$(echo "$dep" | cut -d: -f1,2 | tr : /)
  scope=$(echo "$dep" | cut -d: -f5)
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$(echo "$dep" | cut -d: -f6-)" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || [ -f "$d/classes.jar" ]
  if [ "$scope" = test ]; then unzip -qo "$d/classes.jar" -d $T/test-classes; else unzip -qo "$d/classes.jar" -d $T/classes; fi
  if [ -n "$(find "$d" -path '*/res/*' -type f | head -n 1)" ]; then
    RES="$RES -S $d/res"
    EXTRA="$EXTRA:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${EXTRA#:}" -J $T/generated-sources/r -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)
# R ids are constants that javac inlines into app classes: make maven-compiler-plugin recompile
# everything every build, else a resource change leaves stale ids in unchanged classes
rm -rf $T/maven-status
