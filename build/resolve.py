#!/usr/bin/env python3
"""Resolves the libraries named in build/libraries.txt into one flat list of Maven
dependencies and writes it between the 'resolved' markers of pom.xml.

Maven cannot resolve AndroidX by itself: Kotlin-multiplatform POMs name their
`-android` AARs as jars and pin versions with hard ranges. So the closure is
computed here, as Gradle would (newest version wins, packaging taken from each
artifact's own POM), and pom.xml lists every artifact with its transitive
dependencies excluded.  Run: python3 build/resolve.py
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
LOCAL = os.path.expanduser('~/.m2/repository')
HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')


def fetch(g, a, v, ext='pom'):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(LOCAL, rel)
    if os.path.exists(local):
        return open(local, 'rb').read()
    with urllib.request.urlopen(f"{REPO}/{rel}") as r:
        data = r.read()
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, 'wb').write(data)
    return data


def strip(tree):
    for e in tree.iter():
        if '}' in e.tag:
            e.tag = e.tag.split('}', 1)[1]
    return tree


def key(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.\-]', v)]


poms = {}


def model(g, a, v):
    """Properties, dependency management and dependencies of one POM, parents merged."""
    if (g, a, v) in poms:
        return poms[(g, a, v)]
    root = strip(ET.fromstring(fetch(g, a, v)))
    props, mgmt = {}, {}
    par = root.find('parent')
    if par is not None:
        pp, pm, _, _ = model(par.findtext('groupId'), par.findtext('artifactId'), par.findtext('version'))
        props.update(pp); mgmt.update(pm)
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v,
                  'project.parent.version': par.findtext('version') if par is not None else v})
    for p in root.find('properties') or []:
        props[p.tag] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
        return s.strip()

    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dg, da, dv = sub(d.findtext('groupId')), sub(d.findtext('artifactId')), sub(d.findtext('version'))
        if d.findtext('scope') == 'import':
            mgmt.update(model(dg, da, dv)[1])
        else:
            mgmt.setdefault((dg, da), dv)
    deps = []
    for d in root.findall('dependencies/dependency'):
        scope = d.findtext('scope') or 'compile'
        if scope not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true':
            continue
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        dv = sub(d.findtext('version')) or mgmt.get((dg, da), '')
        dv = dv.strip('[]()').split(',')[0]
        excl = {(sub(x.findtext('groupId')), sub(x.findtext('artifactId'))) for x in d.findall('exclusions/exclusion')}
        deps.append((dg, da, dv, excl))
    packaging = sub(root.findtext('packaging') or 'jar')
    poms[(g, a, v)] = (props, mgmt, deps, packaging)
    return poms[(g, a, v)]


missing = set()


def resolve(roots):
    chosen = {}
    changed = True
    while changed:  # repeat until the newest version of every artifact is stable
        changed = False
        seen, todo = set(), [(g, a, v, frozenset()) for g, a, v in roots]
        want = {}
        while todo:
            g, a, v, excl = todo.pop()
            v = chosen.get((g, a), v)
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            try:
                m = model(g, a, v)
            except Exception as e:
                print(f'error: {g}:{a}:{v}: {e}', file=sys.stderr); missing.add((g, a, v)); continue
            for dg, da, dv, dex in m[2]:
                if (dg, da) in excl or (dg, '*') in excl:
                    continue
                if dv == 'unspecified':  # some Compose POMs leave the stdlib's version out
                    continue
                if not dv or dv.startswith('$'):
                    print(f'warning: no version for {dg}:{da} (from {g}:{a}:{v})', file=sys.stderr)
                    continue
                if (dg, da) not in want or key(dv) > key(want[(dg, da)]):
                    want[(dg, da)] = dv
                todo.append((dg, da, dv, frozenset(excl | dex)))
        for g, a, v in roots:
            want[(g, a)] = max(want.get((g, a), v), v, key=key)
        for ga, v in want.items():
            if ga not in chosen or key(v) > key(chosen[ga]):
                chosen[ga] = v; changed = True
    return chosen


def main():
    roots = []
    for line in open(os.path.join(HERE, 'libraries.txt')):
        line = line.split('#')[0].strip()
        if line:
            roots.append(tuple(line.split(':')))
    chosen = resolve(roots)
    missing.intersection_update((g, a, v) for (g, a), v in chosen.items())  # older versions that a newer one replaced may be unserved
    if missing:
        sys.exit('not served: ' + ' '.join(':'.join(m) for m in sorted(missing)))
    lines = []
    for (g, a), v in sorted(chosen.items()):
        packaging = model(g, a, v)[3]
        if packaging == 'pom':
            continue
        typ = '<type>aar</type>' if packaging == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
                     f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = open(POM).read()
    begin, end = '<!-- resolved: begin -->', '    <!-- resolved: end -->'
    i, j = text.index(begin) + len(begin), text.index(end)
    open(POM, 'w').write(text[:i] + '\n' + '\n'.join(lines) + '\n' + text[j:])
    print(f'{len(lines)} libraries')


if __name__ == '__main__':
    main()
