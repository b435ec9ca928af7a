/*
 * Assembles the add-tip node from its build params, a function that creates the view from a parent
 * ViewGroup, the router and the interactor, and hands them to the framework Node with the
 * remaining arguments fixed.
 */
package app.addtip;

import android.view.ViewGroup;

import com.badoo.ribs.core.modality.BuildParams;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.AddTipRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.Node;

public final class AddTipNode extends Node<AddTipContract> {
    public AddTipNode(
            BuildParams<TipLayoutMode> buildParams,
            Function1<? super ViewGroup, ? extends AddTipContract> function1,
            AddTipRouter addTipRouter,
            AddTipInteractor addTipInteractor
    ) {
        super(buildParams, function1, addTipRouter, addTipInteractor, null, 16, null);
    }
}
