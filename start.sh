#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric: serves the config host (stubs/confighost) on
# 127.0.0.1:8731, runs the launcher and prints the screen it reaches, then stops the server.
cd "$(dirname "$0")"
python3 -m http.server 8731 --bind 127.0.0.1 --directory stubs/confighost/www > /dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
