/*
 * Adds items to a lazy grid or lazy column scope, depending on which constructor built the
 * instance: the first sets case 0 and the second case 1. The shared Object fields hold different
 * things per case, and i() casts them back to match. In case 0 the character list is read from the
 * CharactersUiState held in stateHolder, and one item is added per character. In case 1 one entry
 * is added per list element, optionally followed by a single expand item.
 */
package app.character;

import N.T0_2;
import app.charactercard.GalleryPredicate;
import app.debug.MappingFunction;
import app.ralbelix.chat2.ItemKeyLambda;
import app.ralbelix.chat2.DispatchingFunction;
import app.ralbelix.viewmodel.EntryListItemContent;

import java.util.List;

public final class LazyListBuilder implements I2.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    public final int caseIndex;
    public final N.a0_2 stateHolder;
    public final I2.c_2 onSelect;
    public final I2.c_2 onExpand;
    /**
     * Holds an I2.c_2 in case 0 and the entry List in case 1.
     */
    public final Object items;
    /**
     * Holds the CharacterListViewModel in case 0 and a second List in case 1.
     */
    public final Object extraItems;
    /**
     * Holds a c.h_2 callback in case 0 and a String label in case 1.
     */
    public final Object title;
    public final N.a0_2 searchQuery;

    public LazyListBuilder(N.a0_2 stateHolder, I2.c_2 onSelect, I2.c_2 onExpand, I2.c_2 items, CharacterListViewModel viewModel, c.h_2 editCallback, N.a0_2 stateHolder2) {
        this.caseIndex = 0;
        this.stateHolder = stateHolder;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.items = items;
        this.extraItems = viewModel;
        this.title = editCallback;
        this.searchQuery = stateHolder2;
    }

    public LazyListBuilder(List items, List currentMemories, String updatedAtLabel, I2.c_2 onCharacterPress, I2.c_2 onCountLabel, N.a0_2 mutableState, N.a0_2 mutableState2) {
        this.caseIndex = 1;
        this.items = items;
        this.extraItems = currentMemories;
        this.title = updatedAtLabel;
        this.onSelect = onCharacterPress;
        this.onExpand = onCountLabel;
        this.stateHolder = mutableState;
        this.searchQuery = mutableState2;
    }

    @Override
    public final Object i(Object scope) {
        // Used only in case 1, as the first argument of ListItemAccessor; case 0 passes 0 there
        // instead.
        int i = 15;
        switch (caseIndex) {
            case 0: {
                v.h_2 gridScope = (v.h_2) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                N.a0_2 mutableState = this.stateHolder;
                // Read on every call, so the item count and contents follow the current state
                // value rather than anything captured at construction.
                List list = ((CharactersUiState) mutableState.getValue()).filteredCharacters;
                GalleryPredicate galleryPredicate = new GalleryPredicate(20);
                int size = list.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(26, galleryPredicate, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(0, list);
                CharacterListViewModel characterListViewModel = (CharacterListViewModel) this.extraItems;
                c.h_2 callback = (c.h_2) this.title;
                N.a0_2 mutableState2 = this.searchQuery;
                I2.c_2 transform = this.onSelect;
                I2.c_2 transform2 = this.onExpand;
                I2.c_2 transform3 = (I2.c_2) this.items;
                CharacterItemContent characterItemContent = new CharacterItemContent(list, transform, transform2, transform3, characterListViewModel, callback, mutableState, mutableState2);
                V.a composableContent = new V.a(characterItemContent, true, 699646206);
                v.g_2 itemSpan = v.g_2.f;
                v.f_2 intervalContent = new v.f_2(itemKey, itemSpan, listItemAccessor, composableContent);
                // Registers one interval of size entries, keyed through ItemKeyLambda and filled
                // by CharacterItemContent.
                gridScope.b.a(size, intervalContent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                u.f_2 lazyListScope = (u.f_2) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MappingFunction mappingFunction = new MappingFunction(26);
                List items = (List) this.items;
                int size = items.size();
                DispatchingFunction dispatchingFunction = new DispatchingFunction(14, mappingFunction, items);
                ListItemAccessor listItemAccessor2 = new ListItemAccessor(i, items);
                I2.c_2 transform4 = this.onSelect;
                I2.c_2 transform5 = this.onExpand;
                String label = (String) this.title;
                EntryListItemContent entryContent = new EntryListItemContent(items, label, transform4, transform5, 1);
                lazyListScope.Q0(size, dispatchingFunction, listItemAccessor2, new V.a(entryContent, true, -632812321));
                // In case 1 this field holds the Boolean state; a null value would throw
                // NullPointerException when unboxed below.
                T0_2 expandedState = this.stateHolder;
                if (!(Boolean) expandedState.getValue()) {
                    List extras = (List) this.extraItems;
                    // The expand item is added only when three things hold: the Boolean state is
                    // false, the second list has more than five entries, and R2.p_2.L0 holds for
                    // the current searchQuery value. For example, six extras pass the size test
                    // and five do not.
                    if (extras.size() > 5 && R2.p_2.L0((String) this.searchQuery.getValue())) {
                        V.a composableContent2 = new V.a(new ScreenContentLambda2(21, extras, expandedState), true, -1748197409);
                        // Keyed "expand" and added after all list entries, so it comes last.
                        u.f_2.P0(lazyListScope, "expand", composableContent2, 2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
