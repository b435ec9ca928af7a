#!/usr/bin/env python3
"""The pending files that a file needs, from their imports and same-package names: the strongly connected set
holding it (default MainActivity: these can only leave build/pending.txt together) or, with --closure, all of them.
usage: python3 build/cycle.py [FILE under src/main/java] [--closure]   (from the project root)"""
import os, re, sys
from collections import defaultdict
src='src/main/java'
pend=[l.strip() for l in open('build/pending.txt') if l.strip() and not l.startswith('#')]
pendset=set(pend)
allfiles=[]
for d,_,fs in os.walk(src):
    for f in fs:
        if f.endswith(('.java','.kt')): allfiles.append(os.path.relpath(os.path.join(d,f),src))
bycls=defaultdict(list)  # (pkg,name)->files
topnames=set()  # (pkg,name) of top-level functions and properties
info={}
pkgre=re.compile(r'^\s*package\s+([\w.]+)',re.M); impre=re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?',re.M)
declre=re.compile(r'\b(?:class|interface|object|enum|typealias)\s+(\w+)')
topfunre=re.compile(r'^(?:(?:internal|public|inline|suspend|operator|infix)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+(?:<[^>]*>)?\??\.)?(\w+)',re.M)
for f in allfiles:
    t=open(os.path.join(src,f),errors='replace').read()
    m=pkgre.search(t); pkg=m.group(1) if m else ''
    names=set(declre.findall(t)); names.add(os.path.basename(f).split('.')[0])
    for n in names: bycls[(pkg,n)].append(f)
    if f.endswith('.kt'):  # top-level functions and properties, extensions too
        for n in set(topfunre.findall(t)): bycls[(pkg,n)].append(f); topnames.add((pkg,n))
    info[f]=(pkg,t)
# A pending file whose declared classes all stand in a compiled file (src/main/java off the list, or stubs/), or in a
# kept pending twin (the fuller one: more classes, then more bytes), is one of two copies: only the other is built,
# so it is not followed.
cmtre=re.compile(r'/\*.*?\*/|//[^\n]*',re.S); toplevelre=re.compile(r'^(?:(?:private|internal|public|inline)\s+)*(?:fun|val|var)\b',re.M)
strre=re.compile(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'')
def decls(t):  # top-level classes only (brace depth 0)
    t=strre.sub('""',cmtre.sub('',t)); out=set(); depth=0; pos=0
    for m in declre.finditer(t):
        depth+=t.count('{',pos,m.start())-t.count('}',pos,m.start()); pos=m.start()
        if depth==0: out.add(m.group(1))
    return out
declby=defaultdict(set)  # (pkg,name)->files declaring it, comments left out
for f,(pkg,t) in info.items():
    for n in decls(t): declby[(pkg,n)].add(f)
for d,_,fs in os.walk('stubs'):
    for f in fs:
        if f.endswith(('.java','.kt')):
            t=open(os.path.join(d,f),errors='replace').read(); m=pkgre.search(t)
            for n in decls(t): declby[(m.group(1) if m else '',n)].add('stubs:'+f)
size={f:len(info[f][1]) for f in pend if f in info}
shadowed=set()
for f in sorted(size,key=lambda f:(-len(decls(info[f][1])),-size[f],f)):
    pkg,t=info[f]; ds=decls(t)
    if not ds or (f.endswith('.kt') and toplevelre.search(cmtre.sub('',t))): continue
    others=set.intersection(*(declby[(pkg,n)] for n in ds))-{f}
    key=lambda o:(len(decls(info[o][1])),size[o],o)
    if any(o.startswith('stubs:') or o not in pendset or (o not in shadowed and key(o)>key(f)) for o in others): shadowed.add(f)
pendset-=shadowed
graph={}
for f in pend:
    if f not in info or f in shadowed: continue
    pkg,t=info[f]; deps=set()
    ids=set(re.findall(r'\b[A-Z]\w*',t))|set(n for n in re.findall(r'\b[a-z_]\w*',t) if (pkg,n) in topnames)
    for imp,star in impre.findall(t):
        parts=imp.split('.')
        if star:
            for n in ids:
                deps.update(bycls.get((imp,n),[]))
            continue
        for i in range(len(parts)-1,0,-1):
            k=('.'.join(parts[:i]),parts[i])
            if k in bycls: deps.update(bycls[k]); break
    for n in ids: deps.update(bycls.get((pkg,n),[]))
    deps.discard(f); graph[f]=[d for d in deps if d in pendset]
# Tarjan iterative
idx={};low={};on=set();st=[];comp={};c=0;counter=[0]
sys.setrecursionlimit(100000)
def sc(v):
    idx[v]=low[v]=counter[0];counter[0]+=1;st.append(v);on.add(v)
    for w in graph.get(v,[]):
        if w not in idx: sc(w); low[v]=min(low[v],low[w])
        elif w in on: low[v]=min(low[v],idx[w])
    if low[v]==idx[v]:
        global c
        while True:
            w=st.pop();on.discard(w);comp[w]=c
            if w==v: break
        c+=1
for v in graph:
    if v not in idx: sc(v)
root=next((a for a in sys.argv[1:] if not a.startswith('--')),'com/privovik/squire/android/main/MainActivity.kt')
if '--closure' in sys.argv:
    seen={root};todo=[root]
    while todo:
        v=todo.pop()
        for w in graph.get(v,[]):
            if w not in seen: seen.add(w);todo.append(w)
    print('\n'.join(sorted(seen)))
else:
    cid=comp[root]; print('\n'.join(sorted(v for v in comp if comp[v]==cid)))
