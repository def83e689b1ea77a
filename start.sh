#!/bin/sh
# Starts the app under Robolectric, its host here: sh start.sh [app-details.json]
# With a file, the stand-in app-details server (stubs/appdetails) serves it on this machine.
# On x86_64 the screens render (Robolectric's NATIVE graphics) and a PNG of each goes to target/screens.
set -e
DETAILS=""
if [ -n "${1:-}" ]; then DETAILS=$(realpath "$1"); fi
cd "$(dirname "$0")"
GRAPHICS=""
if [ "$(uname -m)" = x86_64 ]; then GRAPHICS="-Drobolectric.graphicsMode=NATIVE"; fi
mvn -B -ntp -q test -Dtest=StartApp -Ddetails="$DETAILS" $GRAPHICS
