/*
 * Shares the file written by the app's file logger when an entry is clicked. It finds the first
 * planted Timber tree that is a CacheFileTree and takes the path from its sink. It exposes that
 * file through a FileProvider URI in a SEND chooser. Failures go to the onError callback as
 * messages instead of being thrown.
 */
package app.devsettings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.logging.CacheFileTree;

import entries.EntryClickListener;

import filelog.LogSink;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ShareLogAction implements EntryClickListener {
    public final Function1 onError;
    public final Activity activity;
    public final String authority;

    public ShareLogAction(ClickCallback clickCallback, Activity activity) {
        this.onError = clickCallback;
        this.activity = activity;
        // This authority must match a FileProvider declared by the app, because getUriForFile
        // resolves the file against it.
        this.authority = "com.example.shopapp.provider";
    }

    @Override
    public final void onEntryClick(View view, Map.Entry entry) {
        Function1 error = this.onError;
        Activity activity = this.activity;
        String authority = this.authority;
        Intrinsics.checkNotNullParameter(error, "$onError");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(authority, "$authority");
        Timber.Forest.getClass();
        Iterable<Timber.Tree> trees;
        java.util.List<Timber.Tree> treeList = Timber.Forest.forest();
        // The planted trees are copied while holding the list's monitor, and the search then
        // iterates the unmodifiable copy rather than the shared list.
        synchronized (treeList) {
            trees = Collections.unmodifiableList(CollectionsKt.toList(treeList));
            Intrinsics.checkNotNullExpressionValue(trees, "unmodifiableList(trees.toList())");
        }
        // Looks for the file logger among the planted trees
        Iterator<Timber.Tree> iterator = trees.iterator();
        Timber.Tree tree;
        // Stops at the first CacheFileTree; when the iterator runs out, tree is set to null so the
        // branch below reports a missing file logger.
        do {
            if (!iterator.hasNext()) {
                tree = null;
                break;
            }
            tree = iterator.next();
        } while (!(tree instanceof CacheFileTree));
        if (tree != null) {
            LogSink logSink = ((CacheFileTree) tree).sink;
            String str = logSink == null ? null : logSink.getPath();
            // A logger without a sink, or a sink without a path, both end here with the same
            // message.
            if (str == null) {
                error.invoke("File with logs hasn't been found");
                return;
            }
            File file = new File(str);
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for the authority.
            Uri u = FileProvider.getUriForFile(activity, authority, file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/*");
            intent.addFlags(1);
            intent.putExtra("android.intent.extra.STREAM", u);
            // A null title lets the system chooser use its default heading.
            activity.startActivity(Intent.createChooser(intent, null));
            return;
        }
        // Reached only when no planted tree is a CacheFileTree.
        error.invoke("Attach file logger");
    }
}
