/*
 * Base for tasks run through execute, with tag holding the runtime subclass's simple name.
 */
package lib.hd.model;

public abstract class BaseTask {

    protected String tag;
    
    public BaseTask() {
        tag = getClass().getSimpleName();
    }
    
    public abstract void execute();
}
