#!/usr/bin/env bash
# Puts the Android libraries' classes on the class path and makes R and the resource package:
#  1. each AAR that Maven resolved (target/aar-files.txt): classes.jar and libs/*.jar into
#     target/classes;
#  2. a copy of each AAR's res/ that Debian's (old) aapt can read (build/aapt-filter.pl);
#  3. aapt: R for the app package, every other R package the compiled code imports and the AARs'
#     own packages, compiled into target/classes when it changes; the resource package
#     target/resources.ap_ that Robolectric loads;
#  4. BuildConfig (target/generated-sources/buildconfig) and Robolectric's test_config.properties;
#  5. the backend stand-in's certificate for the hosts of stubs/hosts (target/backend/server.p12)
#     and the trust store that names it (target/backend/trust.p12).
# usage: prepare-android.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 framework=$3
app_pkg=es.zenvivex.gi.main
classes=$target/classes src=$target/compiled-src rdir=$target/r-src bcdir=$target/generated-sources/buildconfig
mkdir -p "$classes" "$rdir" "$target/aar-res" "$target/test-classes/com/android/tools"

unpack() { # zip into dir, with unzip where the machine has it, else the JDK's jar
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
extract() { # jar into classes, once
  local jar=$1 stamp=$target/aar-stamps/$(echo "$1" | md5sum | cut -c1-16)
  [ -e "$stamp" ] && return 0
  mkdir -p "$target/aar-stamps"
  unpack "$jar" "$classes"
  rm -f "$classes/module-info.class"
  touch "$stamp"
}

# the AARs of this build, as Maven resolved them (target/aar-files.txt)
aars=()
while read -r f; do
  [ -n "$f" ] || continue
  d=$target/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { unpack "$f" "$d.tmp" && mv "$d.tmp" "$d"; }
  aars+=("$d")
done < <(tr ':' '\n' < "$target/aar-files.txt")

# the framework attributes that aapt's framework (API 29) knows
fwattrs=$target/framework-attrs.txt
aapt dump resources "$framework" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
  | sed 's/.*attr\///' | sort -u > "$fwattrs"

res_args=() pkgs=()
for aar in "${aars[@]}"; do
  name=$(basename "$aar")
  [ -f "$aar/classes.jar" ] && extract "$aar/classes.jar"
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && extract "$lib"; done
  if [ -f "$aar/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    out=$target/aar-res/$name
    if [ ! -d "$out" ]; then
      cp -r "$aar/res" "$out.tmp"
      # resources for API 30 and later name framework resources that API 29 lacks; their layouts
      # stay (Glance's box and list layouts stand only in layout-v31 and layout-v33)
      find "$out.tmp" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]\(-.*\)?$' ! -name 'layout-*' -exec rm -rf {} +
      DROPPED_ATTRS=$out.dropped find "$out.tmp" -name '*.xml' -exec perl -0pi "$base/build/aapt-filter.pl" "$fwattrs" "$aar/res" {} +
      mv "$out.tmp" "$out"
    fi
    res_args+=(-S "$out")
  fi
done

# R packages that the compiled code names: imports of X.R / X.R.kind, fully qualified X.R.kind.name,
# and the packages of files that use a bare R without importing one
while read -r p; do pkgs+=("$p"); done < <(
  { grep -rhoE '^import +[a-z][A-Za-z0-9_.]*\.R(\.[a-z]+(\.[A-Za-z0-9_]+)?)? *;?\s*$' "$src" 2>/dev/null \
      | sed -E 's/^import +//; s/ *;?\s*$//; s/\.R(\..*)?$//'
    grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.(id|layout|string|drawable|color|dimen|style|styleable|attr|anim|array|bool|integer|xml|raw|font|menu|plurals|mipmap|animator|interpolator|transition)\b' "$src" 2>/dev/null \
      | sed -E 's/\.R\..*//'
    grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|layout|string|drawable|color|dimen|style|styleable|attr|anim|array|bool|integer|xml|raw|font|menu|plurals|mipmap)\.' "$src" 2>/dev/null \
      | xargs -r grep -LE '^import +[A-Za-z0-9_.]+\.R *;? *$' | xargs -r grep -hm1 -oE '^package +[A-Za-z0-9_.]+' | sed -E 's/^package +//'
  } | sort -u)
# a package whose R the tree keeps as source gets none from aapt; nor does android's own
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | while read -r p; do
  [ "$p" = "$app_pkg" ] || [ "$p" = android ] || [ -f "$src/${p//.//}/R.java" ] || echo "$p"; done | paste -sd: -)

# a styleable that several libraries declare gets the attributes of all (build/merge-styleables.pl)
perl "$base/build/merge-styleables.pl" "$target"/aar-res/*/values/*.xml

rm -rf "$rdir"; mkdir -p "$rdir"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"

# R fields for the framework attributes that API 29 lacks (build/r-aliases.pl)
cat "$target"/aar-res/*.dropped 2>/dev/null | sort -u > "$target/dropped-attrs.txt"
find "$rdir" -name R.java -exec perl -0pi "$base/build/r-aliases.pl" "$target/dropped-attrs.txt" {} +

# R classes: compiled once per change of the resources
sum=$(find "$rdir" -name R.java | sort | xargs cat | md5sum | cut -c1-32)
if [ "$(cat "$target/r.stamp" 2>/dev/null)" != "$sum" ]; then
  find "$rdir" -name R.java > "$target/r-files.txt"
  javac -J-Xmx3g -nowarn --release 17 -encoding UTF-8 -d "$classes" @"$target/r-files.txt"
  echo "$sum" > "$target/r.stamp"
fi

# BuildConfig of the app package
rm -rf "$bcdir"; mkdir -p "$bcdir/${app_pkg//.//}"
cat > "$bcdir/${app_pkg//.//}/BuildConfig.java" <<JAVA
package $app_pkg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$app_pkg";
  public static final String BUILD_TYPE = "release";
  public static final com.gi.lfp.manager.ContentManager.Store Store_2 = com.gi.lfp.manager.ContentManager.Store.Google;
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS

# TLS for the backend stand-in: one certificate for every host that stubs/hosts names
if [ ! -f "$target/backend/trust.p12" ] || [ "$base/stubs/hosts" -nt "$target/backend/trust.p12" ]; then
  rm -rf "$target/backend"; mkdir -p "$target/backend"
  san=$(grep -vE '^\s*(#|$)' "$base/stubs/hosts" | awk '{print "dns:" $2}' | paste -sd, -)
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
    -ext "san=$san,ip:127.0.0.1" -storetype PKCS12 -keystore "$target/backend/server.p12" \
    -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore "$target/backend/server.p12" -storepass changeit \
    -file "$target/backend/backend.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file "$target/backend/backend.crt" -storetype PKCS12 \
    -keystore "$target/backend/trust.p12" -storepass changeit >/dev/null 2>&1
fi
