#!/usr/bin/env python3
"""why.py FPLOGPREFIX file: traces why a file fell out in a fixpoint run: the first log where it has errors, the names
missing there, the files declaring them, recursively (roots = files whose first errors aren't about missing names)."""
import os,re,sys,glob,collections
MAIN=os.environ.get('FP_MAIN',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); os.chdir(MAIN)
pre=sys.argv[1]
logs=sorted(glob.glob(pre+'-kt-*.log')+glob.glob(pre+'-java-[0-9]*.log'),key=os.path.getmtime)
texts=[open(l,errors='replace').read() for l in logs]
files=[os.path.join(d,f) for d,_,fs in os.walk('src/main/java') for f in fs if f.endswith(('.kt','.java'))]
decl=collections.defaultdict(set)
for f in files:
    t=open(f,errors='replace').read()
    decl[os.path.basename(f).rsplit('.',1)[0]].add(f)
    for m in re.finditer(r'\b(?:class|interface|object|typealias)\s+`?(\w+)',t): decl[m.group(1)].add(f)
    if f.endswith('.kt'):
        for m in re.finditer(r'^(?:suspend\s+)?(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)',t,re.M): decl[m.group(1)].add(f)
def first(f):
    for i,t in enumerate(texts):
        errs=[]
        for m in re.finditer(r'^(?:/work/\w+/)?'+re.escape(f)+r':\d+(?::\d+)?: error: (.*)\n(?:(.*)\n(?:.*\n)?)?(?:\s+symbol:\s+\w+\s+(\w+))?',t,re.M):
            errs.append((m.group(1),m.group(3)))
        if errs: return i,errs
    return None,[]
seen=set()
def walk(f,depth):
    if f in seen or depth>8: return
    seen.add(f)
    i,errs=first(f)
    if i is None: print('  '*depth+f+' (no errors)'); return
    names=set()
    for e,sym in errs:
        m=re.search(r"(?:unresolved reference|cannot access class) '(\w+)'",e)
        if m: names.add(m.group(1))
        m=re.search(r"package ([\w.]+) does not exist",e)
        if m: names.add(m.group(1).split('.')[-1])
        if sym: names.add(sym)
    print('  '*depth+'%s [%s, %d errors] %s'%(f,os.path.basename(logs[i]),len(errs),errs[0][0][:90]))
    for n in sorted(names):
        for g in sorted(decl.get(n,()))[:2]:
            if g!=f: walk(g,depth+1)
walk(sys.argv[2] if sys.argv[2].startswith('src/') else 'src/main/java/'+sys.argv[2],0)
