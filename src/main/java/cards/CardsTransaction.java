package cards;

import com.privovik.squire.data.repositories.cache.cards.CardsResponse;
import com.google.android.datatransport.runtime.m_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// One holder serves both as a Realm write transaction and as an uploader critical section.
public final class CardsTransaction implements Realm.Transaction, hq.a_2.a_3 {

    public final Object customerId;
    public final Object cards;

    /**
     * Realm overload: the fields must be a String customer id and a List of cards. The cards are
     * added to a fresh RealmList and passed as one CardsResponse to realm.insertOrUpdate.
     */
    @Override
    public final void execute(Realm realm) {
        String customerId = (String) this.customerId;
        List realmCards = (List) this.cards;
        Intrinsics.checkNotNullParameter(customerId, "$customerId");
        Intrinsics.checkNotNullParameter(realmCards, "$cards");
        RealmList cards = new RealmList<>();
        cards.addAll(realmCards);
        Unit unit = Unit.INSTANCE;
        realm.insertOrUpdate(new CardsResponse(customerId, cards));
    }

    public CardsTransaction(Object obj, Object obj2) {
        this.customerId = obj;
        this.cards = obj2;
    }

    /**
     * Uploader overload: the fields must be an Uploader and an m_2, or the casts fail.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.customerId;
        m_2 config = (m_2) this.cards;
        return uploader.c.q0(config);
    }
}
