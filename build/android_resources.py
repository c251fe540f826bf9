"""Build step run by Maven (exec-maven-plugin, generate-sources).

Maven puts no AAR on a class path and there is no Android Gradle plugin here, so this step does
their part: it unpacks each AAR's classes into target/classes (androidx.test ones, which
Robolectric brings, into target/test-classes), rewrites the AARs' and the app's res/ into the
syntax Debian's aapt (v1) reads, runs aapt once to make com.driver.R and target/resources.ap_
(the resource package Robolectric loads), and writes each library's R holding only the symbols
of its R.txt.
"""
import glob, os, re, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
STAMP = os.path.join(T, 'android-resources.stamp')
GEN = os.path.join(T, 'generated-sources', 'aapt')


def newest(paths):
    return max((os.path.getmtime(p) for p in paths), default=0)


def inputs():
    files = glob.glob('target/aars/*.aar') + ['src/main/AndroidManifest.xml', __file__]
    for root, _, names in os.walk('src/main/res'):
        files += [os.path.join(root, n) for n in names]
    return files


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with z.open(entry) as f, zipfile.ZipFile(f) as jar:
                    for name in jar.namelist():
                        if not name.startswith('META-INF/') and not name.endswith('/'):
                            jar.extract(name, dest)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return '<attr name="%s"/>' % name if name.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(files, dest):
    """files: {relative path under res/: bytes}. Writes the rewritten copy under dest."""
    macros = {}
    for rel, data in files.items():
        if rel.startswith('values') and rel.endswith('.xml'):
            for name, value in re.findall(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[name] = value
    for rel, data in files.items():
        if rel.endswith('.xml'):
            data = re.sub(rb'<macro name="[^"]+">[^<]*</macro>', b'', data)
            for name, value in macros.items():
                data = data.replace(b'@macro/' + name, value)
            text = data.decode('utf-8')
            if rel.split('/')[0].startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        path = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)


def parse_r(java):
    """{(type, name): declaration} from aapt's R.java, comments dropped."""
    java = re.sub(r'/\*.*?\*/', '', java, flags=re.S)
    fields = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', java, flags=re.S):
        for decl in re.findall(r'public static final int(?:\[\])? \w+\s*=\s*(?:\{.*?\}|[^;]+);', body, flags=re.S):
            name = re.search(r'int(?:\[\])? (\w+)', decl).group(1)
            fields[(cls, name)] = ' '.join(decl.split())
    return fields


def write_r(package, fields, keep=None):
    by_type = {}
    for (cls, name), decl in fields.items():
        if keep is None or (cls, name) in keep:
            by_type.setdefault(cls, []).append(decl)
    out = ['package %s;' % package, 'public final class R {']
    for cls in sorted(by_type):
        out.append('  public static final class %s {' % cls)
        out += ['    ' + d for d in by_type[cls]]
        out.append('  }')
    out.append('}')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out) + '\n')


def main():
    if os.path.exists(STAMP) and os.path.getmtime(STAMP) > newest(inputs()):
        return
    app = {os.path.relpath(p, 'src/main/res'): open(p, 'rb').read()
           for p in glob.glob('src/main/res/*/*')}
    copy_res(app, 'target/res/app')
    res_dirs, libraries = ['target/res/app'], []
    for aar in sorted(glob.glob('target/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        test = name.startswith('androidx.test')
        unpack_classes(aar, os.path.join(T, 'test-classes' if test else 'classes'))
        if test:
            continue
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
            res = {e[4:]: z.read(e) for e in z.namelist() if e.startswith('res/') and not e.endswith('/')}
        keep = {(line.split()[1], line.split()[2]) for line in rtxt.splitlines() if line.strip()}
        if keep:
            libraries.append((package, keep))
        if res:
            copy_res(res, os.path.join('target/res', name))
            res_dirs.append(os.path.join('target/res', name))
    # The first -S that defines a resource wins: the app, then material and appcompat.
    order = lambda d: (0 if d.endswith('/app') else 1 if 'material' in d else 2 if 'appcompat' in d else 3)
    res_dirs.sort(key=order)
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-J', GEN, '-F', os.path.join(T, 'resources.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if 'warning' not in l.lower() and 'ResourceType' not in l]
    if result.returncode != 0:
        sys.stderr.write('\n'.join(errors) + '\n')
        sys.exit(result.returncode)
    r_path = os.path.join(GEN, 'com', 'driver', 'R.java')
    fields = parse_r(open(r_path).read())
    write_r('com.driver', fields)
    for package, keep in libraries:
        if package != 'com.driver':
            write_r(package, fields, keep)
    open(STAMP, 'w').close()


if __name__ == '__main__':
    main()
