#!/usr/bin/env bash
# Starts the app under Robolectric as a phone would (src/start), with the portal stand-in
# (stubs/portal) serving the splash's figures and the header's images on 127.0.0.1:443.
# The host names are pointed at it by stubs/portal/hosts, and its self-signed certificate is
# given to the app as its trust store.
set -euo pipefail
cd "$(dirname "$0")"
dir=target/portal
mkdir -p "$dir"
if [ ! -f "$dir/trust.p12" ]; then
    keytool -genkeypair -keystore "$dir/server.p12" -storetype PKCS12 -storepass portal -alias portal \
        -keyalg RSA -keysize 2048 -validity 365 -dname CN=gl.portal.example \
        -ext SAN=dns:gl.portal.example,dns:gl.travel-portal.example
    keytool -exportcert -keystore "$dir/server.p12" -storepass portal -alias portal -file "$dir/portal.cer"
    keytool -importcert -noprompt -keystore "$dir/trust.p12" -storetype PKCS12 -storepass portal \
        -alias portal -file "$dir/portal.cer"
fi
java stubs/portal/PortalServer.java stubs/portal/sample "$dir/server.p12" portal &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do
    (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    sleep 0.2
done
mvn -B -q -Pstart test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
