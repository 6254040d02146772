/*
 * Backs a chat list with an in-memory list of ChatMessageItem. updateItem loads a message by id,
 * and addOrReplace either replaces the entry with the same messageId or appends. getView then
 * builds a public or private chat row from each item's chatKind, reusing convertView when it has
 * the matching class.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.view.ConfChatItemView;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
@NonNull 
public List<ChatMessageItem> items;
@Nullable 
public Context context;
public void addOrReplace(@Nullable ChatMessageItem newItem) {
    int index = -1;
// Items with a null messageId are never matched and are always appended, so they can appear more
// than once.
String messageId = newItem.messageId;
      if (messageId != null) {
        for(int i = 0; i < this.items.size(); ++i) {
          ChatMessageItem existing = (ChatMessageItem)this.items.get(i);
          if (messageId.equals(existing.messageId)) {
            index = i;
            break;
          }
        }
      }

        // The first entry with the same id is replaced in place and keeps its position in the
        // list.
        if (index >= 0) {
           this.items.set(index, newItem);
        } else {
           this.items.add(newItem);
        }
}

/**
 * Reloads the meeting's message with this id into the list. False, with the list unchanged, when
 * the meeting has no such message.
 */
public boolean updateItem(String messageId) {
    // Loaded with asRead false, so refreshing a row does not mark the message as read.
    ChatMessageItem item = ChatMessageItem.loadMessage(messageId, false);
    if (item == null) {
        return false;
    }
    addOrReplace(item);
    return true;
}

  @Override
  public int getCount() {
    return this.items.size();
  }
  
@Override
@Nullable 
public Object getItem(int index) {
    // Out-of-range positions yield null instead of throwing.
    return index >= 0 && index < getCount() ? this.items.get(index) : (Object)null;
  }
  
@Override
public long getItemId(int index) {
    // Ids are the positions themselves. addOrReplace only appends or replaces in place, so an
    // existing item keeps its id.
    return (long)index;
  }
	
@Override
public int getItemViewType(int index) {
    ChatMessageItem item = (ChatMessageItem)this.getItem(index);
    // chatKind is 0 or 1 for loaded messages, which matches the two view types declared below.
    return item != null ? item.chatKind : 0;
  }

@Override
public int getViewTypeCount() {
  return 2;
  }

@Override
@Nullable 
public View getView(int index, View convertView, ViewGroup outerViewGroup) {
    ConfChatItemView view = null;
  	if (index >= 0 && index < this.getCount()) {
    	ChatMessageItem item = (ChatMessageItem)this.getItem(index);
      if (item == null) return null;
      else {
    	  Context ctx = this.context;
          
          // A chatKind other than 0 or 1 leaves view null, so no row is returned for it.
          switch (item.chatKind) {
	          case 1:
		            if (convertView instanceof ConfChatItemView.ConfChatPrivateItemView) {
		              view = (ConfChatItemView.ConfChatPrivateItemView)convertView;
		            } else {
		              view = new ConfChatItemView.ConfChatPrivateItemView(ctx);
		            }
		            item.bindTo(view);
		            break;
		            
	          case 0:
	            if (convertView instanceof ConfChatItemView.ConfChatPublicItemView) {
		              view = (ConfChatItemView.ConfChatPublicItemView)convertView;
		            } else {
		              view = new ConfChatItemView.ConfChatPublicItemView(ctx);
		            }
		            item.bindTo(view);
		            break;
          }
        return view;
       }
    }
   return view;
  }
	
public ChatAdapter(@Nullable Context context) {
    super();
    ArrayList<ChatMessageItem> items = new ArrayList<>();
    this.items = items;
    this.context = context;
}
}
