/*
 * Builds the storage and uploader for the view event feature from shared state held on
 * CoreFeature. createStorage places a last-view-event file in the file storage root directory. It
 * hands that file, the consent provider, upload executor and internal logger to a
 * ViewEventFileStorage. createUploader casts the generic feature config to its view event form. It
 * then passes the endpoint together with CoreFeature's filter, React Native view, web view hosts,
 * cookie jar, network info and error source settings to ViewEventUploader.
 */
package viewevent;

import android.content.Context;

import h20.k_2;

import java.io.File;
import java.util.concurrent.ExecutorService;

import config.Configuration;

import consent.ConsentProvider;

import core.CoreFeature;
import core.FeatureFactory;

import filestorage.FileStorage;

import logger.Logger;

import logging.Loggers;

import storage.Storage;

import upload.Uploader;

import viewupload.ViewEventUploader;

public final class ViewEventFeatureFactory extends FeatureFactory {
    public static final ViewEventFeatureFactory INSTANCE = new ViewEventFeatureFactory();

    @Override
    public final Storage createStorage(Context context, Configuration.FeatureConfig configuration) {
        ConsentProvider consentProvider = CoreFeature.consentProvider;
        ExecutorService uploadExecutor = CoreFeature.getUploadExecutor();
        Logger logger = Loggers.internalLogger;
        k_2[] plugins = CoreFeature.plugins;
        File storageDirectory = FileStorage.Paths.rootDirectory(context);
        // The file sits directly in the root directory, not in a subfolder.
        File lastNavigationEventFile = new File(storageDirectory, "last_view_event");
        return new ViewEventFileStorage(consentProvider, context, uploadExecutor, logger, null, lastNavigationEventFile);
    }

    @Override
    public final Uploader createUploader(Configuration.FeatureConfig configuration) {
        // The cast throws ClassCastException for any other config type, so callers must pass a
        // ViewEventConfig.
        Configuration.FeatureConfig.ViewEventConfig viewEventConfig = (Configuration.FeatureConfig.ViewEventConfig) configuration;
        return new ViewEventUploader(
                viewEventConfig.endpoint,
                CoreFeature.filterPredicate,
                CoreFeature.reactNativeView,
                CoreFeature.webViewTrackingHosts,
                CoreFeature.getCookieJar(),
                CoreFeature.getNetworkInfoProvider(),
                CoreFeature.rumErrorSourceType
        );
    }
}
