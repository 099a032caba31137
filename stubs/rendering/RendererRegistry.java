// Stand-in for org.commonmark.parser.Parser and its Builder (renamed package): RendererRegistry(0) = Parser.Builder, RendererRegistry(builder) = the Parser
package rendering;

import java.util.ArrayList;
import java.util.List;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.parser.block.BlockParserFactory;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RendererRegistry {
    /** The builder's custom block parser factories (Parser.Builder.blockParserFactories). */
    public final List parts;
    /** The real parser (null in the builder role). */
    private final Parser parser;

    /** new Parser.Builder() (kind 0). */
    public RendererRegistry(int kind) {
        this.parts = new ArrayList();
        this.parser = null;
    }

    /** new Parser(builder): the real parser with the builder's block parser factories. */
    public RendererRegistry(RendererRegistry builder) {
        this.parts = new ArrayList(builder.parts);
        Parser.Builder real = Parser.builder();
        for (Object factory : builder.parts) real.customBlockParserFactory((BlockParserFactory) factory);
        this.parser = real.build();
    }

    /** Parser.parse(input): the document node. */
    public Node parse(String input) {
        return parser.parse(input);
    }
}
