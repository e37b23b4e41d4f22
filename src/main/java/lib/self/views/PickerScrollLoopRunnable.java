/*
 * Steps every item of a ScrollerNumberPicker one unit at a time in the sign of direction, posting
 * a message with what 1 to the picker's handler after each step, then reports the selected item to
 * the select listener.
 */
package lib.self.views;

import android.os.Message;

class PickerScrollLoopRunnable implements Runnable {
    final ScrollerNumberPicker picker;
    final int direction;

    PickerScrollLoopRunnable(ScrollerNumberPicker picker, int direction){
        this.picker = picker;
        this.direction = direction;
    }

    @Override
    public void run(){

        int k = direction>0?direction:-direction;
        int step = direction>0?1:-1;

        // For direction 3, k runs 2, 1, 0: two moves of +1, each followed by a message and a 2 ms
        // sleep, then a final move of 0 and a message before the loop ends.
        while(true){
            k--;
            if(k<=0){
                for(ScrollerNumberPicker.PickerScrollStep scrollStep: picker.itemList){
                    scrollStep.move(k*step);
                }
                Message msg = new Message();
                msg.what = 1;
                picker.handler.sendMessage(msg);
                break;
            }
            for(ScrollerNumberPicker.PickerScrollStep scrollStep: picker.itemList){
                scrollStep.move(1*step);
            }
            Message msg = new Message();
            msg.what = 1;
            picker.handler.sendMessage(msg);
            try {
                Thread.sleep(2L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(2L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Only the first item whose isSelected is true is passed on, with its index and value.
        for(ScrollerNumberPicker.PickerScrollStep check:picker.itemList){
            if(!check.isSelected())continue;
            if(picker.onSelectListener!=null){
                picker.onSelectListener.onSelect(check.index,check.value);
            }
            break;
        }
    }
}
