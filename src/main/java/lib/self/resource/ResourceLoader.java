package lib.self.resource;

/**
 * Resource kinds looked up by name through ResourceHelper.getResourceId.
 */
public class ResourceLoader {

    public enum ResourceType {
        id, mipmap
    }
}
