#!/usr/bin/env bash
# Starts Valvirex in the MicroEmulator window (needs an X display, e.g. DISPLAY=:99 with Xvfb :99).
# Usage: ./run.sh [home folder]   (default target/home; the record store lives in <home>/.microemulator/suite-null/)
# The SMS network and update server stand-ins (stubs/host) start inside the same JVM.
# UPDATE_PORT (default 8765) moves the update server; UPDATE_DIR= (empty) runs with the server stopped.
set -euo pipefail
cd "$(dirname "$0")"
home=${1:-target/home}
mvn -B -q -DskipTests package          # MIDlet + stand-ins; writes target/run.classpath (the emulator jars)
mkdir -p "$home"; home=$(cd "$home" && pwd)
dir=${UPDATE_DIR-stubs/update-server}
server=(); [ -z "$dir" ] || server=(-Dvalvirex.update.dir="$dir")
exec java -Duser.home="$home" \
  -Dvalvirex.update.url=http://127.0.0.1:${UPDATE_PORT:-8765}/ "${server[@]}" \
  -Dvalvirex.sms.outbox="$home/sms-outbox.txt" \
  -cp "target/test-classes:target/classes:$(cat target/run.classpath)" \
  host.Launcher Valvirex.Valvirex_2
