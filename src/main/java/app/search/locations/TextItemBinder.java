package app.search.locations;

import java.util.List;

import app.binding3.FrameTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemBinder extends Lambda implements Function1<List<?>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextLocSearchItem, FrameTextBinding> holder;

    public TextItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextLocSearchItem, FrameTextBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Only the text is rebound. The list must be non-null but is otherwise unused.
        this.holder.c.text.setText(this.holder.b().text);
        return Unit.INSTANCE;
    }
}
