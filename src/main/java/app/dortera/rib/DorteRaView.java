/*
 * Describes the agreement-prompt view. It is a RIBs view that can collapse like an ExpandableCard,
 * emits feature wishes as an observable source and consumes ViewModel instances to render.
 * ViewModel is an immutable pair of the agreed prompt list and the currently active prompt,
 * compared by both values.
 */
package app.dortera.rib;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import app.ui.effects.ExpandableCard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface DorteRaView extends com.badoo.ribs.core.view.RibView, ExpandableCard, io.reactivex.ObservableSource<DorteRaFeature.Wish>, io.reactivex.functions.Consumer<DorteRaView.ViewModel> {

    /**
     * Listener adds no members beyond those of ViewFactory.
     */
    public interface Listener extends com.badoo.ribs.core.view.ViewFactory {
    }

    public static final class ViewModel {
        public final List<AgreementPrompt> agreedLists;
        public final AgreementPrompt activeAgreement;

        public ViewModel(List<? extends AgreementPrompt> list, AgreementPrompt agreementPrompt) {
            Intrinsics.checkNotNullParameter(list, "agreedLists");
            Intrinsics.checkNotNullParameter(agreementPrompt, "activeAgreement");
            // The list is stored as passed and is not copied, so equality and hashing follow
            // whatever that list holds when they are called.
            this.agreedLists = (List<AgreementPrompt>) list;
            this.activeAgreement = agreementPrompt;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) obj;
            if (!Intrinsics.areEqual(this.agreedLists, viewModel.agreedLists)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activeAgreement, viewModel.activeAgreement)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes the same two fields that equals compares, with multiplier 31; for example
            // list hash 1 and prompt hash 4 give 1*31+4 = 35.
            return (this.agreedLists.hashCode() * 31) + this.activeAgreement.hashCode();
        }

        public String toString() {
            List list = this.agreedLists;
            AgreementPrompt agreementPrompt = this.activeAgreement;
            StringBuilder sb = new StringBuilder("ViewModel(agreedLists=");
            sb.append(list);
            sb.append(", activeAgreement=");
            sb.append(agreementPrompt);
            sb.append(")");
            return sb.toString();
        }
    }
}
