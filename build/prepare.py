#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java and stubs/ into target/app-src, leaving out the files named in build/pending.txt
   (sources of the first commit that don't compile yet). The files that declare Toothpick factories or member
   injectors (X__Factory, X__MemberInjector: the decompiled ones) go to target/factory-src instead, out of sight of
   kapt, which runs toothpick-compiler over target/app-src next.
2. Unpacks each AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) into target/classes,
   its res/ into target/aar-res, rewritten so that Android 10's aapt can link it.
3. Runs aapt: R classes for the app and every library, and the resource APK that Robolectric reads through
   com/android/tools/test_config.properties.
Run as `prepare.py drop-generated` (Maven's process-sources, after kapt): drops each generated factory or member
injector whose class target/factory-src holds, so the hand-written ones are built and the generated ones fill the gaps.
"""
import glob, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "{http://schemas.android.com/apk/res/android}"
APP_NS = "http://schemas.android.com/apk/res-auto"
ET.register_namespace("android", ANDROID[1:-1])
ET.register_namespace("app", APP_NS)
ET.register_namespace("tools", "http://schemas.android.com/tools")
ET.register_namespace("aapt", "http://schemas.android.com/aapt")


FACTORY_CLASS = re.compile(r"\bclass\s+`?([\w$]+__(?:Factory|MemberInjector))\b")


def copy_sources():
    pending = set()
    with open(os.path.join(ROOT, "build", "pending.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                pending.add(line)
    out = os.path.join(T, "app-src")
    factories = os.path.join(T, "factory-src")  # the hand-written Toothpick factories, kept from kapt (see drop_generated)
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(factories, ignore_errors=True)
    for base, prefix in ((os.path.join(ROOT, "src", "main", "java"), ""), (os.path.join(ROOT, "stubs"), "stubs/")):
        for dirpath, _, names in os.walk(base):
            for name in names:
                if not name.endswith((".java", ".kt")):
                    continue
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, base)
                if prefix + rel in pending:
                    continue
                with open(src, encoding="utf-8") as f:
                    factory = FACTORY_CLASS.search(f.read())
                dst = os.path.join(factories if factory else out, prefix + rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r" android:attr/(\w+):", out))


def rewrite_values(path, known):
    tree = ET.parse(path)
    root = tree.getroot()
    macros = {}
    for el in list(root):
        if el.tag == "macro":
            macros[el.get("name")] = (el.text or "").strip()
            root.remove(el)
        elif el.tag == "id":
            el.tag = "item"
            el.set("type", "id")
        elif el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        elif el.tag == "declare-styleable":
            seen = set()
            for attr in list(el):
                name = attr.get("name")
                if name in seen:
                    el.remove(attr)
                    continue
                seen.add(name)
                if name and name.startswith("android:"):
                    if name[8:] not in known:
                        attr.set("name", "compat_" + name[8:])
                        if attr.get("format") is None and len(attr) == 0:
                            attr.set("format", "reference|boolean|integer|float|color|dimension|string|enum|flags")
                    else:
                        attr.attrib.pop("format", None)
                        for child in list(attr):
                            attr.remove(child)
        elif el.tag == "style":
            for item in list(el):
                name = item.get("name", "")
                if name.startswith("android:") and name[8:] not in known:
                    el.remove(item)
    return tree, macros


def rewrite_xml(path, known, color):
    tree = ET.parse(path)
    for el in tree.getroot().iter():
        for key in list(el.attrib):
            if el.attrib[key].startswith("@id/"):
                el.attrib[key] = "@+id/" + el.attrib[key][4:]
            if key.startswith(ANDROID) and key[len(ANDROID):] not in known:
                value = el.attrib.pop(key)
                if color and key[len(ANDROID):] == "lStar":
                    el.set("{%s}lStar" % APP_NS, value)
    return tree


def rewrite_res(res, known, macros):
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for d in os.listdir(res):
        for name in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, name)
            if not name.endswith(".xml"):
                continue
            if d.startswith("values"):
                tree, found = rewrite_values(path, known)
                macros.update(found)
            else:
                tree = rewrite_xml(path, known, d.startswith("color"))
            tree.write(path, encoding="utf-8", xml_declaration=True)


def inline_macros(res_dirs, macros):
    if not macros:
        return
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def unpack_aars(known):
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, rtxts, files = [], [], [], []
    macros = {}
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        for member in j.namelist():
                            if member.endswith((".class", ".kotlin_module")) or (not member.endswith("/") and not member.startswith("META-INF/")):
                                j.extract(member, classes)
                                files.append(member)
            res = os.path.join(T, "aar-res", name)
            shutil.rmtree(res, ignore_errors=True)
            has_res = any(e.startswith("res/") and not e.endswith("/") for e in z.namelist())
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in z.namelist() else ""
            package = re.search(r'package="([^"]+)"', manifest)
            if "R.txt" in z.namelist() and package:
                packages.append(package.group(1))
                rtxts.append((package.group(1), z.read("R.txt").decode("utf-8")))
            if has_res:
                for e in z.namelist():
                    if e.startswith("res/") and not e.endswith("/"):
                        z.extract(e, res)
                rewrite_res(os.path.join(res, "res"), known, macros)
                res_dirs.append(os.path.join(res, "res"))
    inline_macros(res_dirs, macros)
    return res_dirs, packages, rtxts, files


def drop_stale_classes(keep):
    """Leaves in target/classes only what the AARs brought, so that a file put back on the pending list
    can't pass against classes compiled before."""
    classes = os.path.join(T, "classes")
    for dirpath, _, names in os.walk(classes):
        for name in names:
            path = os.path.join(dirpath, name)
            if os.path.relpath(path, classes) not in keep:
                os.remove(path)


def library_r(gen, rtxts):
    """Each library's R holds the symbols of its R.txt, with the ids aapt gave them in the app's R.txt;
    a symbol aapt did not make gets an unused id, so no NoSuchFieldError."""
    app = {}
    with open(os.path.join(T, "R.txt")) as f:
        for line in f:
            kind, cls, field, value = line.rstrip("\n").split(" ", 3)
            app[(cls, field)] = (kind, value)
    next_id = 0x7f7f0000
    for package, text in rtxts:
        classes = {}
        for line in text.splitlines():
            parts = line.split(" ", 3)
            if len(parts) < 4:
                continue
            kind, cls, field, value = parts
            if (cls, field) in app:
                kind, value = app[(cls, field)]
            elif kind == "int" and cls != "styleable":
                next_id += 1
                value = "0x%08x" % next_id
            elif kind == "int[]":
                value = "{ }"
            if kind == "int[]":
                decl = "public static final int[] %s = %s;" % (field, value.replace("{", "new int[] {", 1))
            else:
                decl = "public static final int %s = %s;" % (field, value)
            classes.setdefault(cls, []).append(decl)
        path = os.path.join(gen, *package.split("."))
        os.makedirs(path, exist_ok=True)
        with open(os.path.join(path, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for cls, decls in classes.items():
                f.write("    public static final class %s {\n        %s\n    }\n" % (cls, "\n        ".join(decls)))
            f.write("}\n")


def run_aapt(res_dirs, packages, rtxts):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["--auto-add-overlay", "--no-version-vectors", "-J", gen, "-F", apk, "--output-text-symbols", T]
    while True:
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode == 0:
            break
        # a library file (layout, drawable, ...) that needs resources of a library left off the build is dropped
        bad = set(re.findall(r"^(%s/[^:]+/res/(?!values)[^/:]+/[^/:]+\.xml):\d+: error" % re.escape(os.path.join(T, "aar-res")),
                             result.stdout + result.stderr, re.M))
        if not bad:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit("aapt failed")
        for path in bad:
            os.remove(path)
    # the R classes of the app's own modules, whose code names ids, strings and layouts through them: the app's own symbols
    with open(os.path.join(T, "R.txt")) as f:
        own = "".join(line for line in f if line.split(" ")[1:2] in (["id"], ["string"], ["layout"]))
    library_r(gen, [r for r in rtxts if r[0] != "com.privovik.SquireHobokenHair"]
              + [(package, own) for package in ("com.privovik.entities", "com.privovik.common.presentation")])
    props = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.privovik.SquireHobokenHair\n"
                % (manifest, apk))


def drop_generated():
    """Deletes from kapt's output each X__Factory / X__MemberInjector that a file of target/factory-src declares."""
    declared = set()
    src = os.path.join(T, "factory-src")
    for dirpath, _, names in os.walk(src):
        for name in names:
            with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                text = f.read()
            package = re.search(r"^package\s+([\w.]+)", text, re.M)
            for cls in FACTORY_CLASS.findall(text):
                declared.add(((package.group(1) + ".") if package else "") + cls)
    gen = os.path.join(T, "generated-sources", "kapt", "compile")
    for dirpath, _, names in os.walk(gen):
        for name in names:
            cls = os.path.relpath(os.path.join(dirpath, name), gen)[:-len(".java")].replace(os.sep, ".")
            if cls in declared:
                os.remove(os.path.join(dirpath, name))


def main():
    if sys.argv[1:] == ["drop-generated"]:
        return drop_generated()
    copy_sources()
    stamp = os.path.join(T, "aars.json")
    aars = sorted(os.path.basename(a) for a in glob.glob(os.path.join(T, "aars", "*.aar")))
    cached = json.load(open(stamp)) if os.path.exists(stamp) else {}
    if cached.get("aars") == aars and "files" in cached and os.path.isdir(os.path.join(T, "classes", "androidx")):
        res_dirs, packages, rtxts, files = cached["res_dirs"], cached["packages"], cached["rtxts"], cached["files"]
    else:
        res_dirs, packages, rtxts, files = unpack_aars(framework_attrs())
        with open(stamp, "w") as f:
            json.dump({"aars": aars, "res_dirs": res_dirs, "packages": packages, "rtxts": rtxts, "files": files}, f)
    drop_stale_classes(set(files))
    run_aapt(res_dirs, packages, rtxts)


main()
