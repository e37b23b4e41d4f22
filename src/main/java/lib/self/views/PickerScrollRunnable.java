/*
 * Moves a picker's items by up to five unit heights in steps of 10, sleeping 5 ms before each
 * step, then finalises the offset and ends the move.
 */
package lib.self.views;

class PickerScrollRunnable implements Runnable {

    final ScrollerNumberPicker picker;
    final int direction;

    PickerScrollRunnable(ScrollerNumberPicker picker, int direction){
        this.picker = picker;
        this.direction = direction;

    }

   @Override
   public void run() {
        int i = 0;
        for(i = 0;i<picker.unitHeight*5;i+=10){
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            picker.moveItems(((direction>0)?i:-i));
        }
        // Here i is the first step at or past the limit, so i-10 is the last offset moved;
        // unitHeight 12 gives 50.
        picker.finishMove(((direction>0)?(i-10):(i-10)*-1));
        picker.onMoveEnd();
    }
}
