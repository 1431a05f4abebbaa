#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), in place of the Android Gradle plugin:

1. puts each AAR's classes.jar and libs/*.jar on the class path (unzipped into target/classes,
   or target/test-classes for AARs that only the tests use);
2. merges the libraries' manifests into the app's (target/AndroidManifest.xml);
3. compiles src/main/res with every AAR's res/ with Debian's aapt 1 against framework-res.apk
   (API 29) into target/resources.ap_, after taking out of the libraries' resources what aapt 1
   cannot read (attributes newer than API 29, <macro>, inline <aapt:attr>, ...);
4. writes R for the app, for the project's other packages and for each library package;
5. writes com/android/tools/test_config.properties, which points Robolectric at 2 and 3.

Usage: android.py BASEDIR TARGET FRAMEWORK_APK
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib
import xml.etree.ElementTree as ET

base, target, framework = sys.argv[1:4]
APP = 'de.syvorix.mobile'
# Packages of the project whose R the code imports.
PROJECT_PACKAGES = ['de.syvorix.mobile.base', 'de.syvorix.mobile.home', 'de.syvorix.mobile.myzdf',
                    'de.syvorix.mobile.search', 'de.syvorix.mobile.section', 'de.syvorix.mobile.settings',
                    'de.syvorix.mobile.web', 'de.syvorix.mobile.onboarding', 'com.pelrivo.breakingpush',
                    'com.pelrivo.breakingpush.firebase', 'de.syvorix.podcastservice', 'de.ralvarex.android.zappp2']
A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', T[1:-1])
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
ET.register_namespace('aapt', 'http://schemas.android.com/aapt')

classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
work = os.path.join(target, 'android')
r_out = os.path.join(target, 'generated-sources', 'aapt')
for d in (classes, test_classes, work):
    os.makedirs(d, exist_ok=True)


def read_list(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


main_aars = read_list('aars.txt')
test_aars = [p for p in read_list('aars-test.txt') if p not in main_aars]


def stamp_ok(path, key):
    return os.path.exists(path) and open(path).read() == key


def unpack(aar):
    """Unzips an AAR once into target/android/aar/<name> and returns that folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, 'aar', name)
    stamp = os.path.join(out, '.stamp')
    key = f'{aar}:{os.path.getmtime(aar)}'
    if not stamp_ok(stamp, key):
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        open(stamp, 'w').write(key)
    return out


def extract_classes(folder, dest):
    jars = [os.path.join(folder, 'classes.jar')]
    libs = os.path.join(folder, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    stamp = os.path.join(folder, '.classes-' + hashlib.md5(dest.encode()).hexdigest())
    if os.path.exists(stamp):
        return
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/') or n.startswith('META-INF/versions/') or n == 'module-info.class':
                        continue
                    if n.endswith('.class') or n.startswith('META-INF/') and n.endswith('.kotlin_module') \
                            or not n.startswith('META-INF/'):
                        z.extract(n, dest)
    open(stamp, 'w').write('')


main_dirs = [unpack(a) for a in main_aars]
test_dirs = [unpack(a) for a in test_aars]
for d in main_dirs:
    extract_classes(d, classes)
for d in test_dirs:
    extract_classes(d, test_classes)

# ---- framework resources known to aapt 1 (API 29): public ones only
fw_cache = os.path.join(work, 'framework-public.txt')
if not os.path.exists(fw_cache):
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    names = sorted(set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x40000000', dump)))
    open(fw_cache, 'w').write('\n'.join(names))
FW = set(open(fw_cache).read().split())
FW_ATTRS = {n.split('/', 1)[1] for n in FW if n.startswith('attr/')}


def known_ref(value):
    """False for a reference to a framework resource that API 29 does not have publicly."""
    m = re.match(r'^\s*[@?](?:\*)?android:(?:(\w+)/)?([\w.]+)\s*$', value or '')
    if not m:
        return True
    typ = m.group(1) or 'attr'
    return f'{typ}/{m.group(2)}' in FW


# ---- taking out of a library's res/ what aapt 1 cannot read
def expand(value, macros):
    for _ in range(10):  # a macro may name another
        value = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), value)
    return value


def sanitize_values(root, macros):
    for styleable in root.iter('declare-styleable'):  # an attribute listed twice
        seen = set()
        for a in list(styleable):
            if a.get('name') in seen:
                styleable.remove(a)
            elif a.get('name', '').startswith('android:'):  # the framework's, not to be defined again
                a.attrib.pop('format', None)
            seen.add(a.get('name'))
    for parent in root.iter():
        for child in list(parent):
            tag = child.tag
            name = child.get('name', '')
            drop = False
            if tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final'):
                drop = True
            elif tag == 'attr' and name.startswith('android:') and name[8:] not in FW_ATTRS:
                drop = True
            elif tag == 'item' and parent.tag == 'style' and (
                    name.startswith('android:') and name[8:] not in FW_ATTRS or not known_ref(child.text)):
                drop = True
            elif tag == 'item' and not known_ref(child.text):
                drop = True
            elif tag == 'style' and re.match(r'@?android:(style/)?', child.get('parent', '')) \
                    and 'style/' + re.sub(r'@?android:(style/)?', '', child.get('parent')) not in FW:
                child.set('parent', '')
            if drop:
                parent.remove(child)
                continue
            if tag == 'dimen' and (child.text or '').strip().endswith('%'):
                child.tag = 'item'; child.set('type', 'dimen'); child.set('format', 'fraction')
            if tag == 'id' and parent is root:  # <id name="x"/> is <item type="id" name="x"/> to aapt 1
                child.tag = 'item'; child.set('type', 'id'); child.text = None
            if child.text and '@macro/' in child.text:
                child.text = expand(child.text, macros)


def sanitize_xml(root, macros={}):
    for e in list(root.iter()):
        for k in list(e.attrib):
            if k.startswith(A) and k[len(A):] not in FW_ATTRS or k.startswith(T) \
                    or not known_ref(e.attrib[k]):
                del e.attrib[k]
            elif e.attrib[k].startswith(('@id/', '@macro/')):  # aapt 1 wants ids declared before use
                e.attrib[k] = expand(e.attrib[k].replace('@id/', '@+id/', 1), macros)
        for child in list(e):
            if child.tag == '{http://schemas.android.com/aapt}attr':  # inline resources: aapt 2 only
                e.remove(child)


def qualifier_ok(folder):
    # aapt 1 knows no qualifier above v29 for the API 29 framework's attributes to be resolved;
    # such folders only hold newer platform styles, so they are left out.
    m = re.search(r'-v(\d+)$', folder)
    return not (m and int(m.group(1)) > 29)


def sanitize_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                try:
                    for m in ET.parse(os.path.join(src, folder, f)).getroot().iter('macro'):
                        macros[m.get('name')] = (m.text or '').strip()
                except ET.ParseError:
                    pass
    for folder in sorted(os.listdir(src)):
        if not qualifier_ok(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            tree = ET.parse(s)
            root = tree.getroot()
            if folder.startswith('values'):
                sanitize_values(root, macros)
            else:
                sanitize_xml(root, macros)
            tree.write(d, encoding='utf-8', xml_declaration=True)


def lib_manifest(folder):
    return ET.parse(os.path.join(folder, 'AndroidManifest.xml')).getroot()


libs = []  # (package, folder, sanitized res or None)
for folder in main_dirs:
    pkg = lib_manifest(folder).get('package')
    res = os.path.join(folder, 'res')
    clean = None
    if os.path.isdir(res) and os.listdir(res):
        clean = os.path.join(folder, 'res-aapt1')
        if not os.path.exists(clean + '.stamp'):
            shutil.rmtree(clean, ignore_errors=True)
            sanitize_res(res, clean)
            open(clean + '.stamp', 'w').write('')
    libs.append((pkg, folder, clean))

# ---- the merged manifest: the app's, with the libraries' components and permissions
app_manifest = ET.parse(os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
root = app_manifest.getroot()
application = root.find('application')
# what the app marks tools:node="remove" no library brings in
removed = {(e.tag, e.get(A + 'name')) for e in root.iter() if e.get(T + 'node') == 'remove'}
for parent in list(root.iter()):
    for e in [c for c in parent if c.get(T + 'node') == 'remove']:
        parent.remove(e)
declared = {(e.tag, e.get(A + 'name')) for e in list(root) + list(application)} | removed
providers = {e.get(A + 'name'): e for e in application.findall('provider')}
for pkg, folder, _ in libs:
    lib = lib_manifest(folder)
    text = ET.tostring(lib, encoding='unicode').replace('${applicationId}', APP)
    lib = ET.fromstring(text)
    for e in lib:
        if e.tag in ('uses-permission', 'permission') and (e.tag, e.get(A + 'name')) not in declared:
            root.insert(0, e); declared.add((e.tag, e.get(A + 'name')))
    for e in lib.findall('application/*'):
        key = (e.tag, e.get(A + 'name'))
        if e.get(T + 'node') == 'remove':
            continue
        if e.tag == 'provider' and key[1] in providers:
            for meta in e.findall('meta-data'):
                if ('meta-data', meta.get(A + 'name')) not in removed:
                    providers[key[1]].append(meta)
        elif key not in declared:
            application.append(e); declared.add(key)
            if e.tag == 'provider':
                providers[key[1]] = e
merged = os.path.join(target, 'AndroidManifest.xml')
app_manifest.write(merged, encoding='utf-8', xml_declaration=True)
sanitize_xml(root)
manifest_aapt = os.path.join(work, 'AndroidManifest.xml')
app_manifest.write(manifest_aapt, encoding='utf-8', xml_declaration=True)

# ---- aapt 1
r_new = os.path.join(work, 'r')  # written here, then copied to r_out where changed
shutil.rmtree(r_new, ignore_errors=True)
os.makedirs(r_new)
res_dirs = [os.path.join(base, 'src', 'main', 'res')] + [c for _, _, c in libs if c]
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest_aapt,
       '-I', framework, '-F', apk, '-J', r_new, '-m', '--output-text-symbols', work,
       '--extra-packages', ':'.join(PROJECT_PACKAGES)]
for d in res_dirs:
    if os.path.isdir(d):
        cmd += ['-S', d]
# the libraries' assets (threetenabp's time-zone rules)
for _, folder, _ in libs:
    if os.path.isdir(os.path.join(folder, 'assets')):
        cmd += ['-A', os.path.join(folder, 'assets')]
run = subprocess.run(cmd, capture_output=True, text=True)
if run.returncode:
    sys.stderr.write(run.stderr)
    sys.exit('aapt failed')

# ---- R for each library package: its own symbols (from its R.txt), with the app's values
symbols = {}
for line in open(os.path.join(work, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    symbols[(typ, name)] = (kind, value)
done = {APP, *PROJECT_PACKAGES}
for pkg, folder, _ in libs:
    rtxt = os.path.join(folder, 'R.txt')
    if pkg in done or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
        continue
    done.add(pkg)
    by_type = {}
    for line in open(rtxt):
        kind, typ, name, _ = line.rstrip('\n').split(' ', 3)
        if (typ, name) in symbols:
            value = symbols[(typ, name)][1]
        elif kind == 'int[]':
            value = '{  }'
        elif typ == 'styleable' and '_android_' in name:  # an attribute newer than API 29, left out
            value = symbols.get((typ, name.replace('_android_', '_')), (0, '0'))[1]
        else:
            value = '0'
        by_type.setdefault(typ, []).append((kind, name, value))
    out = os.path.join(r_new, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write(f'/* Generated by build/android.py from the library\'s R.txt. */\npackage {pkg};\n\npublic final class R {{\n')
        for typ, entries in sorted(by_type.items()):
            f.write(f'  public static final class {typ} {{\n')
            for kind, name, value in entries:
                if kind == 'int[]':
                    f.write(f'    public static final int[] {name} = {{ {value.strip("{} ")} }};\n')
                else:
                    f.write(f'    public static final int {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')

# ---- R changed: javac recompiles the main sources (R is one of them); compiled tests that may
# hold the old ids as constants are deleted so that they are compiled again
changed = False
for d, _, files in os.walk(r_new):
    for f in files:
        new = os.path.join(d, f)
        old = os.path.join(r_out, os.path.relpath(new, r_new))
        if not os.path.exists(old) or open(old, 'rb').read() != open(new, 'rb').read():
            os.makedirs(os.path.dirname(old), exist_ok=True)
            shutil.copy(new, old)
            changed = True
if changed:
    for src in ('src/test/java', 'src/host/java'):
        for d, _, files in os.walk(os.path.join(base, src)):
            for f in files:
                stem = os.path.join(test_classes, os.path.relpath(d, os.path.join(base, src)), f.rsplit('.', 1)[0])
                for c in [stem + '.class'] + [os.path.join(os.path.dirname(stem), x) for x in
                          (os.listdir(os.path.dirname(stem)) if os.path.isdir(os.path.dirname(stem)) else [])
                          if x.startswith(os.path.basename(stem) + '$')]:
                    if os.path.exists(c):
                        os.remove(c)

# ---- Robolectric's pointer at the manifest and the resources
cfg = os.path.join(test_classes, 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={merged}\nandroid_resource_apk={apk}\nandroid_custom_package={APP}\n')
