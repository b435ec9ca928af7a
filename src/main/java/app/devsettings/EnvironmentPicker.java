/*
 * Offers every environment from an EnvironmentProvider as a picker option and reports which one is
 * current. When the user picks an option, it switches the provider to that environment. The option
 * list is built once in the constructor. getValue and onChange then look up the current
 * environment live from the provider, so the option list and the current selection are resolved
 * separately. After a switch, the onEnvironmentChanged callback runs.
 */
package app.devsettings;

import com.privovik.common.data.environment.EnvironmentProvider;

import config.environments.EnvironmentConfig;

import devmenu.Option;
import devmenu.SettingPicker;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentPicker implements SettingPicker {
    public final EnvironmentProvider environmentProvider;
    public final Function0<Unit> onEnvironmentChanged;
    public final ArrayList options;

    public EnvironmentPicker(EnvironmentProvider environmentProvider, Function0 function0) {
        this.environmentProvider = environmentProvider;
        this.onEnvironmentChanged = function0;
        Iterable<EnvironmentConfig> environmentList = environmentProvider.getEnvironments();
        // collectionSizeOrDefault presizes the list to the source's size when the source is a
        // Collection, and to 10 otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(environmentList, 10));
        Iterator<EnvironmentConfig> iterator = environmentList.iterator();
        while (iterator.hasNext()) {
            EnvironmentConfig it = iterator.next();
            // The id is the bare name and the label adds the server URL: a config named qa with
            // server url u gives id "qa" and label "qa: u". getValue and onChange rely on the id
            // being the environment name.
            list.add(new Option.Item(it.getName(), it.getName() + ": " + it.getServerUrl()));
        }
        this.options = list;
    }

    @Override
    public final Option getValue() {
        // The option whose id matches the current environment
        Iterator iterator = this.options.iterator();
        while (iterator.hasNext()) {
            Object option = iterator.next();
            if (Intrinsics.areEqual(((Option.Item) option).id, this.environmentProvider.get().getName())) {
                return (Option) option;
            }
        }
        // Null when no option's id equals the current environment's name, for example when the
        // provider's current environment is not in the list built at construction.
        return null;
    }

    @Override
    public final void onChange(Object obj) {
        Option value = (Option) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Option value2 = getValue();
        // Choosing the option that already matches the current environment does nothing, so
        // neither a switch nor the callback happens.
        if (Intrinsics.areEqual(value2, value)) {
            return;
        }
        EnvironmentProvider environmentProvider = this.environmentProvider;
        String id = value.getId();
        Intrinsics.checkNotNullExpressionValue(id, "value.id");
        // The switch happens before the callback, so onEnvironmentChanged sees the new
        // environment.
        environmentProvider.switchEnvironment(id);
        this.onEnvironmentChanged.invoke();
    }

    @Override
    public final ArrayList getOptions() {
        return this.options;
    }
}
