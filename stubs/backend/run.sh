#!/usr/bin/env bash
# Stand-in for the app's REST backend: compiles and starts it. Usage: stubs/backend/run.sh [port]  (default 8080)
# API at http://localhost:PORT/api/ ; approve a device sign-in code by typing it here or GET /stub/approve?code=CODE
set -euo pipefail
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
port="${1:-8080}"
gson="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
[ -f "$gson" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1 >&2
out="${TMPDIR:-/tmp}/stub-backend-classes"
rm -rf "$out" && mkdir -p "$out"
javac -d "$out" -cp "$gson" "$here"/src/stubs/backend/*.java
exec java -cp "$out:$gson" -Dstub.data="$here/data" ${STUB_JAVA_OPTS:-} stubs.backend.StubBackend "$port"
