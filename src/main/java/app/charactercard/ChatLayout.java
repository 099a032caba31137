package app.charactercard;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The storage layout under one root (filesDir/st-data): every folder and file the repositories
 * read and write, in the order TaskRunner (kind 17) builds them. The callers read the same folder
 * under several names (characters/charactersDir, chats/chatsRoot/chatsDir ...); each alias below is
 * the same path as its primary field.
 */
public final class ChatLayout {
    public static final ChatLayoutCompanion Companion = new ChatLayoutCompanion();

    public final Path root;
    public final Path thumbnails;
    public final Path thumbnailsBg;
    public final Path thumbnailsAvatar;
    public final Path thumbnailsPersona;
    public final Path worlds;
    public final Path user;
    public final Path userAvatars;
    public final Path userImages;
    public final Path groups;
    public final Path groupChats;
    public final Path chats;
    public final Path characters;
    public final Path backgrounds;
    public final Path novelAiSettings;
    public final Path koboldAiSettings;
    public final Path openAiSettings;
    public final Path textGenSettings;
    public final Path themes;
    public final Path movingUi;
    public final Path extensions;
    public final Path instruct;
    public final Path context;
    public final Path quickReplies;
    public final Path assets;
    public final Path userWorkflows;
    public final Path userFiles;
    public final Path vectors;
    public final Path backups;
    public final Path sysprompt;
    public final Path reasoning;
    public final Path worldInfoActivation;
    public final Path regexActivation;

    // Aliases: the names other classes read for the folders above.
    public final Path charactersDir;
    public final Path imagesDir;
    public final Path chatsRoot;
    public final Path chatsDir;
    public final Path chatDir;
    public final Path groupChatsDir;
    public final Path worldBooksDir;
    public final Path userDirectory;
    public final Path dir;
    public final Path imageDirectory;
    public final Path presetsDir;
    public final Path disabledFile;
    public final Path extensionsDir;
    public final Path userImagesDir;
    public final Path base;
    public final Path baseDir;
    public final Path dataDir;
    public final Path appDir;
    public final Path storeRoot;
    public final Path allowedRoot;
    /** DeleteSession: the chat roots it never removes, and the folder of per-id avatar images. */
    public final Path sessionsDir;
    public final Path archiveDir;
    public final Path avatarsDir;
    /** The second chat folder ChatMessageAppendJob searches (as SessionLoader's groupChatsDir). */
    public final Path legacyChatDir;
    /** The group definitions GroupChatLoader reads (groups/*.json). */
    public final Path groupsDir;

    /** The folders created at start-up (files such as the activation JSONs are not in it). */
    public final List<Path> directories;

    public ChatLayout(Path root, Path thumbnails, Path thumbnailsBg, Path thumbnailsAvatar, Path thumbnailsPersona,
            Path worlds, Path user, Path userAvatars, Path userImages, Path groups, Path groupChats, Path chats,
            Path characters, Path backgrounds, Path novelAiSettings, Path koboldAiSettings, Path openAiSettings,
            Path textGenSettings, Path themes, Path movingUi, Path extensions, Path instruct, Path context,
            Path quickReplies, Path assets, Path userWorkflows, Path userFiles, Path vectors, Path backups,
            Path sysprompt, Path reasoning, Path worldInfoActivation, Path regexActivation) {
        this.root = root;
        this.thumbnails = thumbnails;
        this.thumbnailsBg = thumbnailsBg;
        this.thumbnailsAvatar = thumbnailsAvatar;
        this.thumbnailsPersona = thumbnailsPersona;
        this.worlds = worlds;
        this.user = user;
        this.userAvatars = userAvatars;
        this.userImages = userImages;
        this.groups = groups;
        this.groupChats = groupChats;
        this.chats = chats;
        this.characters = characters;
        this.backgrounds = backgrounds;
        this.novelAiSettings = novelAiSettings;
        this.koboldAiSettings = koboldAiSettings;
        this.openAiSettings = openAiSettings;
        this.textGenSettings = textGenSettings;
        this.themes = themes;
        this.movingUi = movingUi;
        this.extensions = extensions;
        this.instruct = instruct;
        this.context = context;
        this.quickReplies = quickReplies;
        this.assets = assets;
        this.userWorkflows = userWorkflows;
        this.userFiles = userFiles;
        this.vectors = vectors;
        this.backups = backups;
        this.sysprompt = sysprompt;
        this.reasoning = reasoning;
        this.worldInfoActivation = worldInfoActivation;
        this.regexActivation = regexActivation;

        // Character cards (PNG/WebP/JSON) live in characters/, as the backup zip reads them.
        this.charactersDir = characters;
        this.imagesDir = characters;
        this.chatsRoot = chats;
        this.chatsDir = chats;
        this.chatDir = chats;
        this.groupChatsDir = groupChats;
        this.worldBooksDir = worlds;
        // Personas are JSON files in user/ (the start-up seeds user/default-user.json).
        this.userDirectory = user;
        this.dir = user;
        this.imageDirectory = userImages;
        this.userImagesDir = userImages;
        // The flat preset folder of the chat-completion presets.
        this.presetsDir = openAiSettings;
        // The regex scripts disabled per character ({"disabled": {id: [...]}}).
        this.disabledFile = regexActivation;
        this.extensionsDir = extensions;
        this.base = root;
        this.baseDir = root;
        this.dataDir = root;
        this.appDir = root;
        this.storeRoot = root;
        this.allowedRoot = root;
        this.sessionsDir = chats;
        this.archiveDir = groupChats;
        this.avatarsDir = userAvatars;
        this.legacyChatDir = groupChats;
        this.groupsDir = groups;

        this.directories = Collections.unmodifiableList(Arrays.asList(root, thumbnails, thumbnailsBg,
                thumbnailsAvatar, thumbnailsPersona, worlds, user, userAvatars, userImages, groups, groupChats, chats,
                characters, backgrounds, novelAiSettings, koboldAiSettings, openAiSettings, textGenSettings, themes,
                movingUi, extensions, instruct, context, quickReplies, assets, userWorkflows, userFiles, vectors,
                backups, sysprompt, reasoning));
    }

    /** Builds the layout under root with the folder names TaskRunner uses. */
    public static ChatLayout under(Path root) {
        return new ChatLayout(root, root.resolve("thumbnails"), root.resolve("thumbnails/bg"),
                root.resolve("thumbnails/avatar"), root.resolve("thumbnails/persona"), root.resolve("worlds"),
                root.resolve("user"), root.resolve("User Avatars"), root.resolve("user/images"), root.resolve("groups"),
                root.resolve("group chats"), root.resolve("chats"), root.resolve("characters"),
                root.resolve("backgrounds"), root.resolve("NovelAI Settings"), root.resolve("KoboldAI Settings"),
                root.resolve("OpenAI Settings"), root.resolve("TextGen Settings"), root.resolve("themes"),
                root.resolve("movingUI"), root.resolve("extensions"), root.resolve("instruct"), root.resolve("context"),
                root.resolve("QuickReplies"), root.resolve("assets"), root.resolve("user/workflows"),
                root.resolve("user/files"), root.resolve("vectors"), root.resolve("backups"), root.resolve("sysprompt"),
                root.resolve("reasoning"), root.resolve("world-info-activation.json"),
                root.resolve("regex-activation.json"));
    }

    // Getters read by the chat loader (Kotlin-style property access from Java).
    public Path getRoot() { return root; }
    public Path getImages() { return userImages; }
    public Path getSessions() { return chats; }
    public Path getRecentCharacters() { return chats; }
}
