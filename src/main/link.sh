#!/usr/bin/env bash
# Links the app package target/mobile.apk from src/main/res, each resource at the id that R.java gives it.
set -eu
cd "$(dirname "$0")/../.."
mkdir -p target
awk '/static final class/ { type = $5 }
  /public static int/ { name = $4; if (type == "style") gsub(/_/, ".", name)
    sub(/;/, "", $6); printf "ru.zenmenia.mobile:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/ru/zenmenia/mobile/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/mobile.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt target/res.zip
