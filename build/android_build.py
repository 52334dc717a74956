#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts the classes of every AAR dependency on the class path: each classes.jar (and libs/*.jar) is
   unpacked into target/classes (main and runtime AARs) or target/test-classes (test-only AARs).
2. Links the app's resources with the AARs' resources using Debian's aapt (v1), after rewriting the
   aapt2-only syntax of the unpacked library copies. aapt writes com.elmerio.filahah.R, one R class
   for each library package, and target/resources.ap_ (resources + manifest + assets), which
   Robolectric loads through com/android/tools/test_config.properties.
3. Stages src/main/java into target/staged-src, leaving out the files listed in
   build/excluded-sources.txt (the one exclude list; both compilers read the staged copy).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(BASE, "target")
PACKAGE = "com.elmerio.filahah"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # what Debian's framework-res.apk (and so aapt) knows


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar_file:
                    data = jar_file.read()
                tmp = os.path.join(TARGET, "aar-tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry == "META-INF/MANIFEST.MF" \
                                or entry.endswith("module-info.class"):
                            continue
                        jar.extract(entry, dest)
                os.remove(tmp)


def rewrite_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'(<item type="id" name="[^"]*"[^>]*>)([^<]*)</id>', r"\1\2</item>", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    return text


def percent_dimens(src):
    """Names of the dimensions given in percent, which aapt v1 takes only as fractions."""
    names = set()
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    names.update(re.findall(r'<dimen name="([^"]*)">-?[0-9.]+%</dimen>', f.read()))
    return names


def as_fractions(text, names):
    for name in names:
        text = text.replace('<dimen name="%s">' % name, '<item type="fraction" name="%s">' % name)
        text = re.sub(r'(<item type="fraction" name="%s">[^<]*)</dimen>' % re.escape(name), r"\1</item>", text)
        text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)
        text = text.replace('@dimen/%s"' % name, '@fraction/%s"' % name)
    return text


def rewrite_xml(text):
    text = text.replace("@id/", "@+id/")
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


def too_new(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return m is not None and int(m.group(1)) > MAX_API


def copy_library_res(src, dest):
    fractions = percent_dimens(src)
    os.makedirs(dest, exist_ok=True)  # a library's res/ may be empty
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        out = os.path.join(dest, folder)
        os.makedirs(out, exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            target = os.path.join(out, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, target)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = rewrite_values(text) if folder.startswith("values") else rewrite_xml(text)
            text = as_fractions(text, fractions)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def manifest_package(aar_dir):
    path = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def link_resources(main_aars):
    lib_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(lib_root, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in main_aars:
        name = os.path.basename(aar)[:-4]
        unpacked = os.path.join(lib_root, name)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "AndroidManifest.xml" or entry == "R.txt" or entry.startswith("res/"):
                    z.extract(entry, unpacked)
        pkg = manifest_package(unpacked)
        r_txt = os.path.join(unpacked, "R.txt")
        has_symbols = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        if os.path.isdir(os.path.join(unpacked, "res")):
            fixed = os.path.join(unpacked, "res-aapt1")
            copy_library_res(os.path.join(unpacked, "res"), fixed)
            res_dirs.append(fixed)
        if pkg and has_symbols and pkg != PACKAGE and pkg not in packages:
            packages.append(pkg)

    gen_app = os.path.join(TARGET, "generated-sources", "app-r")
    gen_lib = os.path.join(TARGET, "generated-sources", "lib-r")
    for d in (gen_app, gen_lib):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen_lib, "-F", apk,
           "-S", os.path.join(BASE, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    # the app's R is read by both compilers; the libraries' R classes by javac alone
    app_r = os.path.join(*PACKAGE.split("."))
    os.makedirs(os.path.join(gen_app, app_r))
    shutil.move(os.path.join(gen_lib, app_r, "R.java"), os.path.join(gen_app, app_r, "R.java"))

    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def stage_sources():
    src = os.path.join(BASE, "src", "main", "java")
    dest = os.path.join(TARGET, "staged-src")
    with open(os.path.join(BASE, "build", "excluded-sources.txt"), encoding="utf-8") as f:
        excluded = {line.strip() for line in f if line.strip() and not line.startswith("#")}
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in excluded:
                continue
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(os.path.join(root, name), out)


def aars(folder):
    if not os.path.isdir(folder):
        return []
    return sorted(os.path.join(folder, n) for n in os.listdir(folder) if n.endswith(".aar"))


def main():
    main_aars = aars(os.path.join(TARGET, "aar", "main"))
    main_names = {os.path.basename(a) for a in main_aars}
    stamps = os.path.join(TARGET, "aar", "unpacked")
    os.makedirs(stamps, exist_ok=True)
    test_aars = [a for a in aars(os.path.join(TARGET, "aar", "test")) if os.path.basename(a) not in main_names]
    for aar, dest in [(a, "classes") for a in main_aars] + [(a, "test-classes") for a in test_aars]:
        stamp = os.path.join(stamps, os.path.basename(aar))
        if not os.path.exists(stamp):
            unpack_classes(aar, os.path.join(TARGET, dest))
            open(stamp, "w").close()
    link_resources(main_aars)
    stage_sources()


if __name__ == "__main__":
    main()
