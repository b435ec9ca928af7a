/*
 * Holds the current Customer in a StateFlow and stores it as Gson JSON under one SharedPreferences
 * key. The constructor seeds the flow from that key, and saveCustomer updates the flow and then
 * rewrites the key.
 */
package app.customer2;

import android.content.SharedPreferences;

import com.privovik.entities.Customer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class CustomerCache {

    public final Gson gson;

    public final SharedPreferences sharedPreferences;

    public final MutableStateFlow customerState = StateFlowKt.MutableStateFlow(null);

    public CustomerCache(Gson gson, SharedPreferences sharedPreferences) {
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
        Object customer = null;
        String string = sharedPreferences.getString("SHARED_PREFS_CUSTOMER_CACHE", null);
        if (string != null) {
            try {
                customer = (Customer) gson.fromJson(string, Customer.class);
            } catch (JsonSyntaxException e) {
                // Unparseable JSON is only logged, so the flow starts at null, the same as when no
                // customer is stored.
                timber.log.Timber.Forest.w("Tried to get a customer from prefs, but it's null");
            }
        }
        this.customerState.setValue(customer);
    }

    public final void saveCustomer(Customer customer) {
        // The flow changes before the write, and apply persists asynchronously, so readers of the
        // flow see the new customer before it reaches storage.
        this.customerState.setValue(customer.copy());
        String json = this.gson.toJson(customer);
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString("SHARED_PREFS_CUSTOMER_CACHE", json);
        edit.apply();
    }
}
