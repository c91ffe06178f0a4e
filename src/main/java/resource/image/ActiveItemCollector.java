/*
 * Coroutine body that rebuilds the active item list. It reads the current list from the
 * ItemListHolder and keeps the item of each SelectableItem whose selected flag is set, skipping
 * any whose item is null. It then passes the new list to state.activeItems.update. The whole
 * update runs in one step, and invoke returns Unit no matter what invokeSuspend returns.
 */
package resource.image;

import Hb.CoroutineScope;

import cb.Unit;

import app.util3.MenuComposables;

import coroutine.core.SuspendLambda;

import gb.Continuation;

import hb.CoroutineSingletons;

import image.items.ItemHolder;
import image.items.ItemsState;
import image.items.SelectableItem;

import pb.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ActiveItemCollector extends SuspendLambda implements Function2 {
    public final ItemsState $state;
    public final ItemListHolder $pagingHolder;

    public ActiveItemCollector(ItemsState itemsState, ItemListHolder itemListHolder, Continuation continuation) {
        super(2, continuation);
        this.$state = itemsState;
        this.$pagingHolder = itemListHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored, because invokeSuspend never uses it.
        return new ActiveItemCollector(this.$state, this.$pagingHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActiveItemCollector collector = (ActiveItemCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        List itemsList = this.$pagingHolder.currentItems();
        // Capacity is the full source size even though fewer items usually survive. Survivors keep
        // their source order: A selected, B unselected and C selected with a null item yield [A].
        ArrayList arrayList = new ArrayList(itemsList.size());
        int size = itemsList.size();
        for (int i = 0; i < size; i++) {
            SelectableItem selectableItem = (SelectableItem) itemsList.get(i);
            ItemHolder itemHolder;
            if (selectableItem.selected) {
                itemHolder = selectableItem.item;
            } else {
                itemHolder = null;
            }
            if (itemHolder != null) {
                arrayList.add(itemHolder);
            }
        }
        // A fresh list is built and sent on every run, even when the selection has not changed.
        this.$state.activeItems.update(arrayList);
        return Unit.a;
    }
}
