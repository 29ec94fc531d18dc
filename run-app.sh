#!/usr/bin/env bash
# Starts the app under Robolectric (standing in for Android) against the stand-in backend and
# presses the given keys: ./run-app.sh [UP|DOWN|LEFT|RIGHT|ENTER|BACK|MENU|text:WORDS|wait:SECONDS|hold:KEY:SECONDS ...]
# After each key it prints what the screen shows and saves target/screens/NN.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
rm -rf target/screens
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false ${APP_JAVA_OPTS:-} \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" axis.androidtv.sdk.app.AppLauncher "$@"
