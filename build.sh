# Compiles R.java, pins its ids in target/ids, and packages the app's resources at them with aapt.
set -e
javac -d target/classes src/main/java/top/alvavia/chat/R.java
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
    / class / { type = $5 }
    / int / { name = $4; if (type == "style") gsub("_", ".", name); print "    <public type=\"" type "\" name=\"" name "\" id=\"" $6 + 0 "\" />" }
    END { print "</resources>" }' src/main/java/top/alvavia/chat/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/ids -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/chat.apk
