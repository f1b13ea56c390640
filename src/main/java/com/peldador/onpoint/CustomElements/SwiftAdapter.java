/*
 * Flattens a tree of collapsible headers into one RecyclerView position range. Subclasses override
 * the count methods, which default to zero, and the create and bind hooks for each ItemType.
 * getItemIndex walks the tree from position 0 and skips the children of every closed header to map
 * a position to an ItemIndex; getItemCount counts the same walk. Open state lives in openStates,
 * keyed by header indexes and falling back to defaultOpenState. The openClose methods flip one
 * entry and notify the exact range that appears or disappears, so counts must only change together
 * with a notify call.
 */
package com.peldador.onpoint.CustomElements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * A RecyclerView adapter for lists of up to three levels of collapsible headers:
 * rows before any section, then sections; a section holds rows and subsections, a subsection holds
 * rows and sub-subsections, and a sub-subsection holds rows. The rows of a header show while it is open.
 * Subclasses give the counts of each level and create and bind the view holder of each item type.
 */
public abstract class SwiftAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
	/**
	 * Each constant's ordinal is the view type that getItemViewType returns and onCreateViewHolder
	 * reads back, so the two stay consistent even if the constants are reordered.
	 */
	public enum ItemType
	{
		NOSECTIONROW,
		SECTION,
		SECTIONROW,
		SUBSECTION,
		SUBSECTIONROW,
		SUBSUBSECTION,
		SUBSUBSECTIONROW
	}

	/**
	 * Where an item sits: its type and the indexes of its headers and row (-1 where it has none).
	 */
	public static class ItemIndex
	{
		public ItemType type;
		public int section = -1;
		public int subsection = -1;
		public int subsubsection = -1;
		public int row = -1;

		ItemIndex(ItemType type)
		{
			this.type = type;
		}
	}

	private boolean defaultOpenState = false;
	/**
	 * Only toggled headers get an entry, for example "2:" for section 2 or "2:0:1:" for
	 * sub-subsection 1 of subsection 0 of section 2. Entries are never removed, so a stored state
	 * stays with the index even when the data under it shifts.
	 */
	private final HashMap<String, Boolean> openStates = new HashMap<>();

	// region Counts

	public int getNumberOfRowsForNoSection()
	{
		// Every count defaults to zero, so a subclass overrides only the levels it uses, and a
		// level left at zero adds no items.
		return 0;
	}

	public int getNumberOfSections()
	{
		return 0;
	}

	public int getNumberOfRowsForSection(int section)
	{
		return 0;
	}

	public int getNumberOfSubsectionsForSection(int section)
	{
		return 0;
	}

	public int getNumberOfRowsForSubsection(int section, int subsection)
	{
		return 0;
	}

	// The number of sub-subsections of a subsection
	public int getNumberOfSubsectionsForSubsection(int section, int subsection)
	{
		return 0;
	}

	public int getNumberOfRowsForSubSubsection(int section, int subsection, int subsubsection)
	{
		return 0;
	}

	// endregion

	// region View holders of each item type

	public VH onCreateNoSectionRowViewHolder(ViewGroup parent)
	{
		// The create hooks return null unless overridden. Each ItemType that the counts can
		// produce therefore needs its hook overridden.
		return null;
	}

	public VH onCreateSectionViewHolder(ViewGroup parent)
	{
		return null;
	}

	public VH onCreateSectionRowViewHolder(ViewGroup parent)
	{
		return null;
	}

	public VH onCreateSubsectionViewHolder(ViewGroup parent)
	{
		return null;
	}

	public VH onCreateSubsectionRowViewHolder(ViewGroup parent)
	{
		return null;
	}

	public VH onCreateSubSubsectionViewHolder(ViewGroup parent)
	{
		return null;
	}

	public VH onCreateSubSubsectionRowViewHolder(ViewGroup parent)
	{
		return null;
	}

	public void onBindNoSectionRow(VH holder, ItemIndex itemIndex) {}

	public void onBindSection(VH holder, ItemIndex itemIndex) {}

	public void onBindSectionRow(VH holder, ItemIndex itemIndex) {}

	public void onBindSubsection(VH holder, ItemIndex itemIndex) {}

	public void onBindSubsectionRow(VH holder, ItemIndex itemIndex) {}

	public void onBindSubsubsection(VH holder, ItemIndex itemIndex) {}

	public void onBindSubSubsectionRow(VH holder, ItemIndex itemIndex) {}

	// endregion

	// region Open and closed headers

	/**
	 * @param open whether headers the user has not touched are open
	 */
	public void setDefaultOpenState(boolean open)
	{
		// Changes every header without a stored state at once, so the whole list is rebound
		// instead of a single range.
		defaultOpenState = open;
		notifyDataSetChanged();
	}

	public boolean isSectionOpen(int section)
	{
		return isOpen(key(section));
	}

	public boolean isSubSectionOpen(int section, int subsection)
	{
		return isOpen(key(section, subsection));
	}

	public boolean isSubSubsectionOpen(int section, int subsection, int subsubsection)
	{
		return isOpen(key(section, subsection, subsubsection));
	}

	/**
	 * Opens the section at the index if it is closed, closes it if it is open.
	 */
	public void openCloseSection(ItemIndex itemIndex)
	{
		// Position and child count are read before the state flips. The count covers the items
		// under the header as if it were open, using the nested headers' current states. Example:
		// a section at position 4 with 2 rows and one open subsection of 3 rows gives 2+1+3 = 6,
		// so opening inserts positions 5 to 10 and closing removes them.
		int position = getPosition(itemIndex);
		int children = countSectionItems(itemIndex.section);
		boolean open = !isSectionOpen(itemIndex.section);
		openStates.put(key(itemIndex.section), open);
		notifyToggled(position, children, open);
	}

	public void openCloseSubsection(ItemIndex itemIndex)
	{
		int position = getPosition(itemIndex);
		int children = countSubsectionItems(itemIndex.section, itemIndex.subsection);
		boolean open = !isSubSectionOpen(itemIndex.section, itemIndex.subsection);
		openStates.put(key(itemIndex.section, itemIndex.subsection), open);
		notifyToggled(position, children, open);
	}

	public void openCloseSubSubsection(ItemIndex itemIndex)
	{
		int position = getPosition(itemIndex);
		int children = countSubSubsectionItems(itemIndex.section, itemIndex.subsection, itemIndex.subsubsection);
		boolean open = !isSubSubsectionOpen(itemIndex.section, itemIndex.subsection, itemIndex.subsubsection);
		openStates.put(key(itemIndex.section, itemIndex.subsection, itemIndex.subsubsection), open);
		notifyToggled(position, children, open);
	}

	private boolean isOpen(String key)
	{
		// A stored entry wins; without one the header follows defaultOpenState.
		Boolean open = openStates.get(key);
		return open != null ? open : defaultOpenState;
	}

	private static String key(int... indexes)
	{
		// Each index is followed by a colon, so keys stay distinct across depths and digit splits:
		// section 1 gives "1:", its subsection 0 gives "1:0:", and section 12 gives "12:", never
		// "1:2:".
		StringBuilder builder = new StringBuilder();
		for (int index : indexes)
			builder.append(index).append(':');
		return builder.toString();
	}

	private void notifyToggled(int position, int children, boolean opened)
	{
		// The header is rebound so it can show its new state. Its children sit directly after it,
		// from position+1, and with no children nothing else moves.
		notifyItemChanged(position);
		if (children <= 0)
			return;
		if (opened)
			notifyItemRangeInserted(position + 1, children);
		else
			notifyItemRangeRemoved(position + 1, children);
	}

	// endregion

	// region Positions

	// Items shown beneath an open section header
	private int countSectionItems(int section)
	{
		// Counts the section's rows, then one item for each subsection header plus the items of
		// each open subsection. A closed subsection adds only its header.
		int count = getNumberOfRowsForSection(section);
		int subsections = getNumberOfSubsectionsForSection(section);
		for (int subsection = 0; subsection < subsections; subsection++)
		{
			count++;
			if (isSubSectionOpen(section, subsection))
				count += countSubsectionItems(section, subsection);
		}
		return count;
	}

	// Items shown beneath an open subsection header
	private int countSubsectionItems(int section, int subsection)
	{
		int count = getNumberOfRowsForSubsection(section, subsection);
		int subsubsections = getNumberOfSubsectionsForSubsection(section, subsection);
		for (int subsubsection = 0; subsubsection < subsubsections; subsubsection++)
		{
			count++;
			if (isSubSubsectionOpen(section, subsection, subsubsection))
				count += countSubSubsectionItems(section, subsection, subsubsection);
		}
		return count;
	}

	// Items shown beneath an open sub-subsection header
	private int countSubSubsectionItems(int section, int subsection, int subsubsection)
	{
		return getNumberOfRowsForSubSubsection(section, subsection, subsubsection);
	}

	@Override
	public int getItemCount()
	{
		// Uses the same walk as getItemIndex, so the two agree on where every item sits.
		int count = getNumberOfRowsForNoSection();
		int sections = getNumberOfSections();
		for (int section = 0; section < sections; section++)
		{
			count++;
			if (isSectionOpen(section))
				count += countSectionItems(section);
		}
		return count;
	}

	/**
	 * @return where the item at the adapter position sits, or null past the last item
	 */
	public ItemIndex getItemIndex(int position)
	{
		int remaining = position;

		int rows = getNumberOfRowsForNoSection();
		if (remaining < rows)
			return index(ItemType.NOSECTIONROW, -1, -1, -1, remaining);
		remaining -= rows;

		int sections = getNumberOfSections();
		for (int section = 0; section < sections; section++)
		{
			if (remaining == 0)
				return index(ItemType.SECTION, section, -1, -1, -1);
			remaining--;

			if (!isSectionOpen(section))
				continue;

			rows = getNumberOfRowsForSection(section);
			if (remaining < rows)
				return index(ItemType.SECTIONROW, section, -1, -1, remaining);
			remaining -= rows;

			int subsections = getNumberOfSubsectionsForSection(section);
			for (int subsection = 0; subsection < subsections; subsection++)
			{
				if (remaining == 0)
					return index(ItemType.SUBSECTION, section, subsection, -1, -1);
				remaining--;

				if (!isSubSectionOpen(section, subsection))
					continue;

				rows = getNumberOfRowsForSubsection(section, subsection);
				if (remaining < rows)
					return index(ItemType.SUBSECTIONROW, section, subsection, -1, remaining);
				remaining -= rows;

				int subsubsections = getNumberOfSubsectionsForSubsection(section, subsection);
				for (int subsubsection = 0; subsubsection < subsubsections; subsubsection++)
				{
					if (remaining == 0)
						return index(ItemType.SUBSUBSECTION, section, subsection, subsubsection, -1);
					remaining--;

					if (!isSubSubsectionOpen(section, subsection, subsubsection))
						continue;

					rows = getNumberOfRowsForSubSubsection(section, subsection, subsubsection);
					if (remaining < rows)
						return index(ItemType.SUBSUBSECTIONROW, section, subsection, subsubsection, remaining);
					remaining -= rows;
				}
			}
		}

		return null;
	}

	/**
	 * @return where the item the view holder shows sits
	 */
	public ItemIndex getCurrentItemIndex(RecyclerView.ViewHolder holder)
	{
		// Uses the holder's current adapter position, so the result reflects toggles made since
		// the holder was bound.
		return getItemIndex(holder.getAdapterPosition());
	}

	// Adapter position of the header or row at the index
	private int getPosition(ItemIndex itemIndex)
	{
		// Maps every position with a fresh walk and compares all five fields. It returns
		// NO_POSITION when nothing matches, such as an index under a closed header.
		int count = getItemCount();
		for (int position = 0; position < count; position++)
		{
			ItemIndex index = getItemIndex(position);
			if (index.type == itemIndex.type && index.section == itemIndex.section && index.subsection == itemIndex.subsection
					&& index.subsubsection == itemIndex.subsubsection && index.row == itemIndex.row)
				return position;
		}
		return RecyclerView.NO_POSITION;
	}

	private static ItemIndex index(ItemType type, int section, int subsection, int subsubsection, int row)
	{
		ItemIndex itemIndex = new ItemIndex(type);
		itemIndex.section = section;
		itemIndex.subsection = subsection;
		itemIndex.subsubsection = subsubsection;
		itemIndex.row = row;
		return itemIndex;
	}

	// endregion

	@Override
	public int getItemViewType(int position)
	{
		return getItemIndex(position).type.ordinal();
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType)
	{
		switch (ItemType.values()[viewType])
		{
			case SECTION:
				return onCreateSectionViewHolder(parent);
			case SECTIONROW:
				return onCreateSectionRowViewHolder(parent);
			case SUBSECTION:
				return onCreateSubsectionViewHolder(parent);
			case SUBSECTIONROW:
				return onCreateSubsectionRowViewHolder(parent);
			case SUBSUBSECTION:
				return onCreateSubSubsectionViewHolder(parent);
			case SUBSUBSECTIONROW:
				return onCreateSubSubsectionRowViewHolder(parent);
			default:
				return onCreateNoSectionRowViewHolder(parent);
		}
	}

	@Override
	public void onBindViewHolder(VH holder, int position)
	{
		// Recomputes the index from the position, since the holder stores none, and hands it to
		// the matching hook.
		ItemIndex itemIndex = getItemIndex(position);
		switch (itemIndex.type)
		{
			case SECTION:
				onBindSection(holder, itemIndex);
				break;
			case SECTIONROW:
				onBindSectionRow(holder, itemIndex);
				break;
			case SUBSECTION:
				onBindSubsection(holder, itemIndex);
				break;
			case SUBSECTIONROW:
				onBindSubsectionRow(holder, itemIndex);
				break;
			case SUBSUBSECTION:
				onBindSubsubsection(holder, itemIndex);
				break;
			case SUBSUBSECTIONROW:
				onBindSubSubsectionRow(holder, itemIndex);
				break;
			default:
				onBindNoSectionRow(holder, itemIndex);
				break;
		}
	}
}
